/*
 * Completable source that writes each Message in messages back through DaoCore.updateEntity, one
 * at a time, and then completes.
 */
package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 硬盘数据库保存消息体
 */
public final class MessageSaver implements CompletableOnSubscribe {
    /**
     * This must be assigned before subscribing, as MessageUtils does, since subscribe iterates it
     * directly.
     */
    public List<Message> messages;

    public MessageSaver() {
        new ArrayList<>();
    }

    @Override
    public void subscribe(CompletableEmitter e) {
        for (Message message : messages) {
            DaoCore.updateEntity(message);
        }
        e.onComplete();
    }

    public MessageSaver(int i) {
    }
}
