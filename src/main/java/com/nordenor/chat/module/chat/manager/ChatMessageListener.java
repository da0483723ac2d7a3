package com.nordenor.chat.module.chat.manager;

import co.weldania.core.dao.Thread;

import app.message.MessageModel;
/**
 * Receives added and updated messages; onThreadMessage pairs a message with a thread.
 */
public interface ChatMessageListener {
   void onMessageAdded(MessageModel message);

   void onThreadMessage(Thread thread, MessageModel message);

   void onMessageUpdated(MessageModel msg);
}
