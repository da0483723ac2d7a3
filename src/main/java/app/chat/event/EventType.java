/*
 * Enumerates the kinds of chat event: thread, follower, following, contact, typing and match
 * changes first, then account and connection states, then notifications and actions.
 */
package app.chat.event;

public enum EventType {
    PrivateThreadAdded, PrivateThreadRemoved, PublicThreadAdded, PublicThreadRemoved, FollowerAdded, FollowerRemoved,
    FollowingAdded, FollowingRemoved, ThreadDetailsUpdated, MessageAdded, ThreadUsersChanged, UserMetaUpdated,
    ContactAdded, ContactDeleted, ContactAccept, ContactReject, ContactUpdate, TypingStateChanged,
    MatchResult, FriendsRequest,
            // Account
    Logout, Connected, Authenticated, Disconnected, connectionClosed, Reconnecting, ConnectConflict,FirstLogin, ReconnectNotAuthorized,

    /**
     * The order of these constants fixes their ordinal values, so inserting one shifts the
     * ordinals of every later constant.
     */
    AnchorStatusNotify,
    RankingNotify,

    ReCharge, ObtainMainInfo, Trumpet,
    PopManagerMessageDialog,
    DiscardMessage,
    CommonAction;

}
