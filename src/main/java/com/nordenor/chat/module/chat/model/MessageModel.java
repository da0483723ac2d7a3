/*
 * Common contract for chat message models; its codes 0 to 6 repeat MessageTypeConstants, which
 * Companion exposes.
 */
package com.nordenor.chat.module.chat.model;

public interface MessageModel {
    int TYPE_EMOJI = 2;
    int TYPE_GIFT = 3;
    int TYPE_INVITE_VIDEO_CHAT = 5;
    int TYPE_PICTURE = 4;
    int TYPE_SHORT_VIDEO = 6;
    int TYPE_TEXT = 0;
    int TYPE_VOICE = 1;
    public static final MessageTypeConstants Companion = MessageTypeConstants.INSTANCE;

    int getType();
}
