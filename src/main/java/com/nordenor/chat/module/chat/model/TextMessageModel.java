package com.nordenor.chat.module.chat.model;

/**
 * getType always returns TYPE_TEXT, which is 0.
 */
public final class TextMessageModel implements MessageModel {
    public String content;
    public boolean selfSent;
    public int position;

    @Override // com.nordenor.chat.module.chat.model.MessageModel
    public final int getType() {
        return TYPE_TEXT;
    }
}
