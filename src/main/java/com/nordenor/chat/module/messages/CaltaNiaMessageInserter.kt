/*
 * Builds a locally created message of type 302 from a sender's JID and link fields, appends it to
 * the given thread and announces it on the chat event stream. When the sender cannot be resolved,
 * nothing is stored and the thread is returned unchanged.
 */
package com.nordenor.chat.module.messages

import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import app.chat.event.ChatEvent
import org.joda.time.DateTime
import app.xmpp.ChatCore
import app.xmpp.MessageQueries
import java.util.UUID

object CaltaNiaMessageInserter {
    fun insertCaltaNiaMessage(
        senderJid: String?,
        payload: String?,
        url: String?,
        imageUrl: String?,
        title: String?,
        thread: Thread
    ): Thread {
        // Looks the sender up in local queries first and only then asks the chat core to load it
        // from the JID.
        val sender = MessageQueries.shared().getUser(senderJid) ?: ChatCore.core().loadUserFromJid(senderJid)
        if (sender != null) {
            val message = Message()
            DaoCore.createEntity(message)
            message.setSender(sender)
            message.setStatus(2)
            message.setTextString(payload)
            message.setDelivered(0)
            message.setDate(DateTime(System.currentTimeMillis()))
            message.setEntityID(UUID.randomUUID().toString())
            message.setType(302)
            message.setIsRead(false)
            // A failure storing these extra values is only logged; the message is still added.
            try {
                message.setValueForKey(url, "webUrl")
                message.setValueForKey(imageUrl, "imageUrl")
                message.setValueForKey(title, "messageTitle")
                message.setValueForKey(payload, "messageText")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            thread.addMessage(message)
            // Listeners get the thread update before the message-added event.
            ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread))
            ChatCore.events().source().onNext(ChatEvent.messageAdded(message.getThread(), message))
        }
        return thread
    }
}
