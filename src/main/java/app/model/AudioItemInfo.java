package app.model;

import app.message.AttachmentMessageModel;

/**
 * Adds an audio URL and a played flag, false initially, to AttachmentMessageModel.
 */
public final class AudioItemInfo extends AttachmentMessageModel {
    public String audioUrl;
    public boolean played;
    /** The picture that asks for a gift: the gift asked for, and whether it was answered or unlocked. */
    public String giftId;
    public boolean replied;
    public boolean unlocked;

    /** The prop id is the gift id. */
    public String getPropId() {
        return giftId;
    }

    /** Whether the picture was unlocked; until then it is shown blurred. */
    public boolean getStoryType() {
        return unlocked;
    }
}
