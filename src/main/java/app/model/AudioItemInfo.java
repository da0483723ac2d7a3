package app.model;

import app.message.AttachmentMessageModel;

/**
 * Adds an audio URL and a played flag, false initially, to AttachmentMessageModel.
 */
public final class AudioItemInfo extends AttachmentMessageModel {
    public String audioUrl;
    public boolean played;
    /** The picture that asks for a gift: the gift asked for, and whether it was answered with it ("message-reply"). */
    public String giftId;
    public boolean replied;

    /** The prop id is the gift id. */
    public String getPropId() {
        return giftId;
    }

    /** Unlocked: answered with the gift it asks for. */
    public boolean getUnlocked() {
        return replied;
    }

    public void setUnlocked(boolean unlocked) {
        replied = unlocked;
    }

    /** Whether the picture was unlocked; until then it is shown blurred. */
    public boolean getStoryType() {
        return replied;
    }
}
