package app.model;

import app.message.MessageModel;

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
    public String icon;
    public int gemsPrice;
    public boolean isVip;
    /** Set on a gift sent for the other side's request, matched against the chat's pending tag. */
    public String tag;

    public GiftInfo() {
        TranslateStatus translateStatus = TranslateStatus.NoTranslate;
    }
}
