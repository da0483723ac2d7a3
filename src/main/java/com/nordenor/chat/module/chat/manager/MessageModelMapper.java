package com.nordenor.chat.module.chat.manager;

import app.anchor.model.ChatDraft;

import functions.MappingFunction;

/**
 * 转换为消息模型
 */
public final class MessageModelMapper implements MappingFunction {


    @Override
    public final Object apply(Object obj) {
        // The input must be a ChatDraft, or the cast throws. Its message is converted as it
        // stands.
        ChatDraft chatDraft = (ChatDraft) obj;
        return ChatMessageUtils.createMessageModel(chatDraft.message);
    }
}
