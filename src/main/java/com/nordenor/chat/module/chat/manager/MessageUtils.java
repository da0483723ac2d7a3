/*
 * Converts stored Message rows into message models through ChatMessageUtils, and fails stuck sends
 * for one sender. markSendingAsFailed flips that sender's models still in Sending to SendFailed,
 * setting status 3 on their DAO Message. When at least one changed, it saves the messages list
 * asynchronously through MessageSaver, with EmptyAction as a success handler that does nothing.
 */
package com.nordenor.chat.module.chat.manager;

import app.async.AsyncErrorCallback;
import async.AsyncExecutor;

import co.weldania.core.dao.Message;

import java.util.ArrayList;
import java.util.List;

import app.message.MessageModel;
import app.message.MessageModelState;
/* 消息转换 */
public final class MessageUtils {

    /**
     * message 转化为消息模型
     *
     * @param messages message
     */
    public static ArrayList<MessageModel> convertToMessageModels(MessageUtils messageUtils, List<Message> messages) {
        // Builds one model per Message, keeping the input order.
        ArrayList<MessageModel> messageModels = new ArrayList();
        for (Message message : messages) {
            messageModels.add(ChatMessageUtils.createMessageModel(message));
        }
        return messageModels;
    }

    /**
     * 发送中的消息置为失败
     *
     * @param dataList 列表
     */
    public static void markSendingAsFailed(MessageUtils messageUtils, ArrayList<MessageModel> dataList, List<Message> messages, String senderJid) {
        // An empty messages list or a null senderJid makes the whole call do nothing.
        if (messages.size() > 0 && senderJid != null) {
            boolean hasSending = false;
            for (MessageModel messageModel : dataList) {
                if (messageModel == null || messageModel.getMessage() == null) {
                    continue;
                }
                Message realm = messageModel.getMessage();
                // Only models whose sender entity id equals senderJid and whose state is Sending
                // change. Status 3 is the value that convertMessageModelState maps back to
                // SendFailed.
                if (realm.getSender() != null && senderJid.equals(realm.getSender().getEntityID())) {
                    if (messageModel.state == MessageModelState.Sending) {
                        hasSending = true;
                        messageModel.setState(MessageModelState.SendFailed);
                        messageModel.getMessage().setStatus(3);
                    }
                }
            }
            // The save covers the whole messages list passed in, not only the changed models, and
            // it runs only when something was flipped.
            if (hasSending) {
                MessageSaver messageSaver = new MessageSaver(0);
                messageSaver.messages = messages;
                AsyncExecutor.executeAsync(io.reactivex.Completable.create(messageSaver), new EmptyAction(0), new AsyncErrorCallback());
            }

        }
    }
}
