package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.Thread;

import app.message.MessageModel;
import app.model.MessageBase;
/**
 * Receives added and updated messages; onMessageReceived pairs a message with a thread.
 */
public interface ChatMessageListener {
   void onMessageSendResult(MessageModel message);

   void onMessageReceived(Thread thread, MessageModel message);

   void onMessageUpdate(MessageModel msg);

   /** A received text's translation started, ended or failed; its status is set already. */
   default void onTranslateStatusChanged(MessageBase message) {
      onMessageUpdate(message);
   }
}
