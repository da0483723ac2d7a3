package app.chat.event;

import app.anchor.model.RankingInfo;
import app.anchor.model.ReportInfo;
import app.anchor.model.UserStatusInfo;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import filter.FilterResult;

import io.reactivex.functions.Predicate;

/**
 * An event of the chat layer, passed to its subscribers through ChatCore.events(): its type and
 * the thread, message, user or notice it is about.
 */
public class ChatEvent {
    public final EventType type;
    public Thread thread;
    public Message message;
    public User user;
    /** The action of a CommonAction event. */
    public String action;
    public UserStatusInfo userStatus;
    public RankingInfo rankingInfo;
    public ReportInfo reportInfo;

    public ChatEvent(EventType type) {
        this.type = type;
    }

    public static ChatEvent threadDetailsUpdated(Thread thread) {
        ChatEvent event = new ChatEvent(EventType.ThreadDetailsUpdated);
        event.thread = thread;
        return event;
    }

    public static ChatEvent privateThreadAdded(Thread thread) {
        ChatEvent event = new ChatEvent(EventType.PrivateThreadAdded);
        event.thread = thread;
        return event;
    }

    public static ChatEvent messageAdded(Thread thread, Message message) {
        ChatEvent event = new ChatEvent(EventType.MessageAdded);
        event.thread = thread;
        event.message = message;
        return event;
    }

    public static ChatEvent friendsRequest(User user) {
        ChatEvent event = new ChatEvent(EventType.FriendsRequest);
        event.user = user;
        return event;
    }

    public static ChatEvent contactAccept(User user) {
        ChatEvent event = new ChatEvent(EventType.ContactAccept);
        event.user = user;
        return event;
    }

    public static ChatEvent notifyAnchorStatus(UserStatusInfo userStatus) {
        ChatEvent event = new ChatEvent(EventType.AnchorStatusNotify);
        event.userStatus = userStatus;
        return event;
    }

    public static ChatEvent notifyTrumpet(ReportInfo reportInfo) {
        ChatEvent event = new ChatEvent(EventType.Trumpet);
        event.reportInfo = reportInfo;
        return event;
    }

    /** A received message dropped for its sensitive words: the sender's jid and the filter's result. */
    public static ChatEvent messageDiscard(String from, FilterResult filterResult) {
        EventData event = new EventData(EventType.DiscardMessage);
        event.text = from;
        event.extra = filterResult;
        return event;
    }

    /** Passes the events of any of the given types. */
    public static Predicate<ChatEvent> filterType(EventType... types) {
        return event -> {
            for (EventType type : types) {
                if (event.type == type) return true;
            }
            return false;
        };
    }

    /** Passes the events whose thread has any of the given types.ThreadType bits. */
    public static Predicate<ChatEvent> filterThreadType(int type) {
        return event -> event.thread != null && event.thread.typeIs(type);
    }

    /** Passes the events of the connection's states. */
    public static Predicate<ChatEvent> filterConnectionStatus() {
        return filterType(EventType.Connected, EventType.Authenticated, EventType.Disconnected, EventType.connectionClosed,
                EventType.Reconnecting, EventType.ConnectConflict, EventType.ReconnectNotAuthorized);
    }
}
