package app.model;

import app.message.AttachmentMessageModel;

/**
 * Declares the same quality and original fields as PictureMessage, but is a separate type.
 */
public final class ImageMessageItem extends AttachmentMessageModel {
    public int quality;
    public boolean original;
    public boolean needPay;
    /** The price to unlock a paid item. */
    public int price;

    /** A paid video's thumbnail is shown blurred until it is unlocked. */
    public boolean getAutoPlay() {
        return needPay;
    }
}
