package app.model;

import app.anchor.model.CallState;
import app.message.MessageModel;

public final class GiftItemInfo extends MessageModel {
    public CallState callState;
    /**
     * -1 means no duration has been set; callState starts null.
     */
    public long duration = -1;
}
