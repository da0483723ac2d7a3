package app.model;

import app.message.MessageModel;

/**
 * Fields start at null, 0 and false until a caller sets them.
 */
public final class ChatItemInfo extends MessageModel {
    public String label;
    public String title;
    public String description;
    public int type;
    public String url;
    /** The icon of the gift asked for. */
    public String icon;
    public boolean enabled;
    /** The ask for a gift: its text, the gift asked for and whether it was answered. */
    public String text;
    public String giftId;
    public String giftName;
    public int giftCount;
    public int giftPrice;
    public boolean replied;
}
