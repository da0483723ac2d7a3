/*
 * Consumes incoming chat events and passes each accepted message to several consumers. It first
 * drops events with no thread or message, messages of types 400 and 46, and most messages sent by
 * the current user. It then builds a message model and reads optional step data from it. Messages
 * from anchor senders are recorded on a background coroutine, and every listener held by the
 * shared PendingMessages is notified. Received text is sent for translation when the translate
 * manager is enabled, and pay messages go to the recharge helper.
 */
package com.nordenor.chat.module.chat.manager

import android.text.TextUtils
import app.chat.event.ChatEvent
import app.chat2.MessageRecordSender
import app.storyline.ChatStepData
import app.media.codec.TypedDelegate
import app.model.MessageBase
import app.model.PayInfoMessage
import app.model.TranslateStatus
import app.billing.tracking.RechargeResultHelper
import com.nordenor.chat.utility.UIHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import async.AsyncExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.message.MessageType
import functions.ResultConsumer

class MessageEventHandler(val pendingMessages: PendingMessages) : ResultConsumer<ChatEvent> {

    override fun accept(chatEvent: ChatEvent?) {
        if (chatEvent == null || chatEvent.thread == null) {
            return
        }

        val message = chatEvent.message ?: return

        if (message.type == 400 || message.type == 46)
            return

        val isMessageSyncSent = ChatMessageUtils.isMessageSyncSent(message)
        val isMe = message.sender.isMe
        // A message that is the user's own or sync-sent goes on only in two cases: it is both the
        // user's own and sync-sent, or its type is 10, 11 or 12. Every other such message returns
        // here.
        if (isMe || isMessageSyncSent) {
            if (message.sender.isMe && isMessageSyncSent) {
                // 自己同步发送的消息照常处理
            } else if (message.type == 10 || message.type == 11 || message.type == 12) {
                // 类型 10、11、12 的消息照常处理
            } else {
                return
            }
        }

        val messageModel = ChatMessageUtils.createMessageModel(message)

        val mThread = chatEvent.thread

        var from_manual = false
        var stepId: Int? = null
        var pageName: String? = null
        // Step data is used only for chatType 1 models whose category is a ChatStepData. If
        // reading it throws, pageName and from_manual are reset, so the record below is sent as
        // not manual.
        try {
            val stepData = messageModel.category
            if (messageModel.chatType == 1L && stepData != null && stepData is ChatStepData) {
                stepId = stepData.step
                pageName = stepData.pageName
                from_manual = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            pageName = null
            from_manual = false
        }


        val sendMessage = messageModel.message

        if (sendMessage != null) {
            if (UIHelper.isAnchor(sendMessage.sender.entityID)) {
                val anchorId = sendMessage.sender.entityID
                // The record is built on the IO dispatcher in GlobalScope, so it is not bound to
                // any screen's lifecycle. It also does not block listener delivery below.
                GlobalScope.launch(Dispatchers.IO) {
                    MessageRecordSender(anchorId,sendMessage,from_manual,stepId,pageName)
                }
            }
        }
        // Listeners get the model before any translation status is dispatched for it.
        for (listener in pendingMessages.listeners!!) {
            listener!!.onMessageReceived(mThread, messageModel)
        }

        run {
            if (messageModel is MessageBase && messageModel.messageType === MessageType.ReceivedText) {
                val translateManager = TranslateManager.get()
                val receivedTextMessage = messageModel
                // Translation runs only for non-empty received text while the manager is enabled.
                if (!TextUtils.isEmpty(receivedTextMessage.text) && translateManager.enabled) {
                    if (receivedTextMessage.message != null && receivedTextMessage.message.sender != null) {
                        val userEntityId = receivedTextMessage.message.sender.entityID
                        if (TextUtils.equals(
                                translateManager.excludedUserId,
                                userEntityId
                            ) || TextUtils.equals(
                                translateManager.excludedUserId,
                                receivedTextMessage.message.sender.entityID
                            )
                        ) {
                            // This leaves only the run block, so a message from the excluded user
                            // still reaches the pay-message check below.
                            return@run
                        }
                    }

                    // The Translating status is published before the request starts, so observers
                    // can show progress at once.
                    TranslateManager.dispatchStatus(
                        receivedTextMessage,
                        TranslateStatus.Translating
                    )
                    // 接受的消息才触发翻译
                    val text = receivedTextMessage.text
                    val filterResult = receivedTextMessage.translationConfig
                    // A filtered text from the translation config is sent in place of the raw text
                    // when the config holds a result.
                    val msg =
                        if (filterResult != null && filterResult.hasResult()) filterResult.result else text
                    AsyncExecutor.executeAsync(
                        ApiProvider.requestTranslate(RequestParams.create().put("sourceText", msg)),
                        TranslateCallback(translateManager, receivedTextMessage),
                        TypedDelegate(translateManager, receivedTextMessage)
                    )
                }
            }
        }

        if (messageModel is PayInfoMessage) {
            RechargeResultHelper.instance.onReceivePayMessage(messageModel)
        }
    }
}
