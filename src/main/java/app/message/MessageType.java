package app.message;

/**
 * The kind of a chat list item, which picks its row. The index pairs a received kind (…1) with
 * its sent kind (…2); the conversation list switches on it.
 */
public enum MessageType {
    Load(0),
    ReceivedText(11),
    SentText(12),
    ReceivedVoice(21),
    SentVoice(22),
    ReceivedVideoCall(31),
    SentVideoCall(32),
    ReceivedPicture(41),
    SentPicture(42),
    ReceivedShortVideo(51),
    SentShortVideo(52),
    ReceivedSticker(61),
    SentSticker(62),
    ReceivedGift(71),
    SentGift(72),
    ReceivedFriendShip(81),
    SentFriendShip(82),
    ReceivedInviteVideoChat(110),
    SentInviteVideoChat(111),
    ManagerMsg(401),
    FriendsAction(402),
    ReceivedDemandGift(501),
    SendDemandGift(502),
    ReceivedPicAskforGift(601),
    StoryQuestion(701),
    StoryCall(702),
    CaltaNiaMsg(801),
    RichContentMsg(901);

    private final int index;

    MessageType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
