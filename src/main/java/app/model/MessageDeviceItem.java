/*
 * Message model that carries a device id and a text content.
 */
package app.model;

import app.message.MessageModel;

public final class MessageDeviceItem extends MessageModel {
    public String deviceId;
    public String content;
}
