package app.model;

import app.message.MessageModel;
import app.message.MessageModelState;

public final class GiftInfo extends MessageModel {
    public String name;
    public boolean free;
    public String giftId;
    public String iconUrl;
    public boolean selected;
    public int count;
    /**
     * Starts at -1, not the default 0, so an unset timestamp is distinguishable from zero.
     */
    public long timestamp = -1;
    public String description;
    /** The gift's price in gems; set for sent gifts only. */
    public int price;
    /** True when the gift answers the other side's ask for a gift. */
    public boolean askFor;
    public String source;
    public String sid;
    /** The id of the message this gift answers, or -1. */
    public long forMessageId = -1;

    public boolean getFromDemand() {
        return askFor;
    }

    /** The prop id is the gift id. */
    public String getPropId() {
        return giftId;
    }

    public String getGiftName() {
        return name;
    }

    public void setGiftName(String giftName) {
        this.name = giftName;
    }

    public String getGiftIcon() {
        return iconUrl;
    }

    /** The send result of the gift message. */
    public MessageModelState getResult() {
        return state;
    }
    public String icon;
    public int gemsPrice;
    public boolean isVip;
    /** Set on a gift sent for the other side's request, matched against the chat's pending tag. */
    public String tag;

    public GiftInfo() {
        TranslateStatus translateStatus = TranslateStatus.NoTranslate;
    }
}
