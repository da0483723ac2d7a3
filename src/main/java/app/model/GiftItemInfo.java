package app.model;

import app.anchor.model.CallState;
import app.message.MessageModel;

public final class GiftItemInfo extends MessageModel {
    public CallState state;
    /** The call's length in seconds. */
    public long duration;
    /**
     * -1 means no timestamp has been set; state starts null.
     */
    public long timestamp = -1;
}
