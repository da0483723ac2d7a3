/*
 * Text message data: content, a free flag and a price; getType always returns TYPE_TEXT, 0.
 */
package com.nordenor.chat.module.chat.model;

public final class TextMessageModel implements MessageModel {
    public String content;
    public boolean isFree;
    public int price;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return TYPE_TEXT;
    }
}
