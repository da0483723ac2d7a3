package app.chat.model;

import app.message.MessageModel;

import chatlist.ConversationType;

import co.weldania.core.dao.Thread;

import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusInfo;

/**
 * One row of the conversation list: the thread, its peer's profile, the last message and the
 * unread count.
 */
public class ActiveThreadHolder {
    /** The peer's jid. */
    public String entityId;
    public String userId;
    public long threadId;
    public ConversationType type = ConversationType.Normal;
    public Thread thread;
    public UserProfile userProfile;
    public MessageModel lastMessage;
    /** The unread badge shown for the row. */
    public int unreadCount;
    /** The star flag the chat screen opens with. */
    public int stamp;
    /** The peer's online state for the row's dot; offline until a status arrives. */
    public OnlineStatusInfo onlineStatus = new OnlineStatusInfo();

    public Thread getThread() {
        return thread;
    }

    /** The peer's jid, under the names the conversation list reads. */
    public String getId() {
        return entityId;
    }

    public String getJid() {
        return entityId;
    }

    /** The peer's profile, which the row's click opens a chat with. */
    public UserProfile getListener() {
        return userProfile;
    }

    /** The peer's profile, as the conversation screen's header reads it. */
    public UserProfile getContact() {
        return userProfile;
    }
}
