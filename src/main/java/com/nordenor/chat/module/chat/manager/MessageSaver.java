package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.d_2;
import io.reactivex.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 硬盘数据库保存消息体
 */
public final class MessageSaver implements f_2 {
    /**
     * Must be set before subscription. Each entry is written through DaoCore.updateEntity.
     */
    public List<Message> messages;

    public MessageSaver() {
        new ArrayList<>();
    }

    /**
     * Writes the messages one at a time, in list order.
     */
    @Override
    public void subscribe(d_2 e) {
        for (Message message : messages) {
            DaoCore.updateEntity(message);
        }
    }

    public MessageSaver(int i) {
    }
}
