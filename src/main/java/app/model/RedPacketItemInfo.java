/*
 * Message model for a red packet, holding its id and a text.
 */
package app.model;

import app.message.MessageModel;

public final class RedPacketItemInfo extends MessageModel {
    public String redPacketId;
    public String text;
}
