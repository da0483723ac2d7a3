/*
 * Casts its input to ChatDraft and builds a message model from the draft's message through
 * ChatMessageUtils; any other input type throws ClassCastException.
 */
package com.nordenor.chat.module.chat.manager;

import app.anchor.model.ChatDraft;

import app.message.MessageModel;
import functions.MappingFunction;

/**
 * 转换为消息模型
 */
public final class MessageModelMapper implements MappingFunction<Object, MessageModel> {


    @Override
    public final MessageModel apply(Object obj) {
        ChatDraft chatDraft = (ChatDraft) obj;
        return ChatMessageUtils.createMessageModel(chatDraft.message);
    }
}
