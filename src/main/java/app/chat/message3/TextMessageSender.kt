/*
 * Creates a local text message, adds it to a chat thread and returns it to the caller as a
 * MessageModel. addTextMessage wraps subscribeAddMessage in an Observable that does its work on a
 * new background thread and delivers its value on the main thread, where toMessageModel converts
 * the ChatDraft. subscribeAddMessage builds and fills the message, adds it to the thread, emits
 * it, and only then raises its status from 1 to 2, saves it and tells the listener and the event
 * source. Nothing runs until the Observable is subscribed.
 */
package app.chat.message3

import app.anchor.model.ChatDraft
import app.chat.event.ChatEvent
import app.message.MessageModel
import app.xmpp.ChatCore
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.joda.time.DateTime

object TextMessageSender {

    @JvmStatic
    fun addTextMessage(
        thread: Thread,
        text: String?,
        listener: ApiCallback<ChatEvent>?
    ): Observable<MessageModel> {
        // Observable.create is cold, so each subscription builds and adds another message; an
        // exception thrown in subscribeAddMessage reaches the subscriber as onError.
        return Observable.create<ChatDraft> { emitter ->
            subscribeAddMessage(text, thread, listener, emitter)
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result -> toMessageModel(result) }
    }

    private fun subscribeAddMessage(
        text: String?,
        thread: Thread,
        listener: ApiCallback<ChatEvent>?,
        emitter: ObservableEmitter<ChatDraft>
    ) {
        val message = Message()
        // createEntity is called on the empty message; the field values set below are followed
        // only by the updateEntity call after the status change.
        DaoCore.createEntity(message)
        message.setSender(ChatCore.currentUser())
        message.setEntityID(UUID.randomUUID().toString())
        message.setDate(DateTime(System.currentTimeMillis()))
        message.setIsRead(true)
        message.setStatus(1)
        message.setDelivered(1)
        message.setTextString(text)
        message.setType(0)
        message.setCategoryID(100)
        thread.addMessage(message)
        val uploadResult = ChatDraft()
        uploadResult.message = message
        // Announces the thread change before the draft is emitted.
        ChatCore.events().source()
            .onNext(ChatEvent.threadDetailsUpdated(thread))
        // The only value this Observable emits; it is sent while status is still 1, before the
        // save and the listener call.
        emitter.onNext(uploadResult)

        // also always runs its block, so the save, the listener call and the second event all
        // follow the status change.
        message.setStatus(2).also {
            DaoCore.updateEntity(message)
            listener?.onSuccess(ChatEvent.messageAdded(thread, message))
            ChatCore.events().source()
                .onNext(ChatEvent.threadDetailsUpdated(message.getThread()))
        }
        emitter.onComplete()
    }

    /**
     * Runs on the main thread because of observeOn in addTextMessage.
     */
    private fun toMessageModel(result: ChatDraft): MessageModel {
        return ChatMessageUtils.createMessageModel(result.message)
    }

}
