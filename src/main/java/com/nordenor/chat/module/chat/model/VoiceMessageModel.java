/*
 * Voice message data: duration, path, free flag and price; getType always returns TYPE_VOICE, 1.
 */
package com.nordenor.chat.module.chat.model;

public final class VoiceMessageModel implements MessageModel {
    public long duration;
    public String path;
    public boolean isFree;
    public int price;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return TYPE_VOICE;
    }
}
