package app.message;

import co.weldania.core.dao.Message;

/**
 * The base of the chat list's message items: the stored message an item shows, its kind and its
 * send state. The subclasses add the fields of each kind.
 */
public class MessageModel {
    /** The stored message; null for items that only show something, such as the load row. */
    public Message message;
    public MessageType messageType;
    public MessageModelState state = MessageModelState.Nil;
    public String entityId;
    public long date;
    public long timestamp;
    public boolean played;
    /** The category id the message was parsed with. */
    public int objectID;
    /** The parser that read the message's payload. */
    public Object baseMessage;

    /** The id of the stored message, the stanza id it was sent with. */
    public String getMessageId() {
        return message != null ? message.getEntityID() : entityId;
    }

    /** The category id the message was parsed with; 1 is a story step. */
    public long getChatType() {
        return objectID;
    }

    /** The parsed payload of the message, such as a story step. */
    public Object getCategory() {
        return baseMessage;
    }

    public Message getMessage() {
        return message;
    }

    public MessageType getType() {
        return messageType;
    }

    public void setType(MessageType type) {
        this.messageType = type;
    }

    public MessageModelState getState() {
        return state;
    }

    public void setState(MessageModelState state) {
        this.state = state;
    }

    /**
     * Readies the item before it is shown: the stored message (a list query reads only its columns) and the
     * timestamp, from the stored date when none is set.
     */
    public void prepare() {
        if (message == null && entityId != null) {
            message = co.weldania.core.dao.DaoCore.fetchEntityWithEntityID(Message.class, entityId);
        }
        if (timestamp == 0) {
            timestamp = date;
        }
    }

    /** Its row was bound: a received item counts as seen, as a played voice message does. */
    public void onBound() {
        played = true;
    }

    /** Readies the item before its row is bound. */
    public void refresh() {
        prepare();
    }
}
