package app.model;

import app.message.MessageModel;

/**
 * Adds one inviteId string to MessageModel; it starts null.
 */
public final class InviteVideoChatMessageModel extends MessageModel {
    public String inviteId;
    public String text;

    /** The text the invite row shows. */
    public String getContent() {
        return text;
    }
}
