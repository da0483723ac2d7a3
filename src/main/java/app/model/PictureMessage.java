package app.model;

import app.message.AttachmentMessageModel;

/**
 * Same two fields as ImageMessageItem; quality starts at 0 and original at false.
 */
public final class PictureMessage extends AttachmentMessageModel {
    public int quality;
    public boolean original;
    public boolean needPay;
    /** The price to unlock a paid item. */
    public int price;

    /** A paid picture is shown blurred until it is unlocked. */
    public boolean getFlag() {
        return needPay;
    }
}
