/*
 * Holds the same codes as MessageModel, 0 for text through 6 for short video, and no state;
 * INSTANCE is what MessageModel.Companion points to.
 */
package com.nordenor.chat.module.chat.model;

public final class MessageTypeConstants {
    public static final int TYPE_EMOJI = 2;
    public static final int TYPE_GIFT = 3;
    public static final int TYPE_INVITE_VIDEO_CHAT = 5;
    static final MessageTypeConstants INSTANCE = new MessageTypeConstants();
    public static final int TYPE_PICTURE = 4;
    public static final int TYPE_SHORT_VIDEO = 6;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
}
