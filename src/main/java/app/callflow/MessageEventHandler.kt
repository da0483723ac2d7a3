/*
 * Handles chat events. For each event it checks the registered Availability interceptors and
 * resolves the sender id off the main thread. Back on the main thread it then either queues a
 * story call insertion or requests the sender's anchor info. The companion helpers serve an event
 * stream as filter predicates and side steps: they parse a message into a step number and identify
 * name, check direction and type, and mark messages read asynchronously. A single lazily created
 * handler is reached through get().
 */
package app.callflow

import app.analytics.EventTracker
import app.async.AsyncErrorCallback
import async.AsyncExecutor
import app.calling.ChatHelper
import app.callflow.StoryCallInserter.insertStoryCallMessageAsync
import app.chat.event.ChatEvent
import app.model.StickerItemInfo
import functions.ResultConsumer
import io.reactivex.disposables.Disposable as Subscription
import app.storyline.ChatStepData
import co.weldania.core.dao.Message
import app.message.MessageModel
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MessageEventHandler : ResultConsumer<ChatEvent> {
    /**
     * Holds the subscription created by each accept call, one per event.
     */
    @JvmField
    val subscriptions: ArrayList<Subscription> = ArrayList()
    /**
     * Checked in insertion order by accept; addInterceptor keeps duplicates (by equals) out.
     */
    @JvmField
    val interceptors: ArrayList<Availability> = ArrayList()

    override fun accept(event: ChatEvent) {
        var hasAvailability = false
        for (interceptor in interceptors) {
            // Stops at the first interceptor that reports available; hasAvailability ends true
            // only then, and false when the list is empty or none is available.
            if (interceptor.isAvailable().also { hasAvailability = it }) {
                interceptor.toString()
                break
            }
        }
        // Copied into a val so the subscriber lambda captures the value fixed at this point.
        val currentAvailability = hasAvailability
        // emitMessageKey runs on the io scheduler and emits the sender's entity id;
        // reportMessageInfo then runs on the main thread with it, and errors go to
        // AsyncErrorCallback.
        val subscription = Observable.create<String> { emitter ->
            emitMessageKey(event, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { targetJid -> reportMessageInfo(event, currentAvailability, this, targetJid) },
            AsyncErrorCallback()
        )
        subscriptions.add(subscription)
    }

    fun addInterceptor(interceptor: Availability) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor)
        }
    }

    companion object {
        private val instance: MessageEventHandler by lazy {
            MessageEventHandler()
        }

        @JvmStatic
        fun get(): MessageEventHandler {
            return instance
        }

        /**
         * Logs a story-receive event with defaults of step -1 and "UnKnown Id". Step data is taken
         * only for chat type 1 with a ChatStepData payload. The finally block logs even when
         * parsing throws, passing the exception text as the error message and keeping any values
         * already read.
         */
        internal fun reportEventInfo(event: ChatEvent) {
            var stepId = -1
            var identifyName: String? = "UnKnown Id"
            var senderId = ""
            var errorMessage = ""
            try {
                val messageModel = ChatMessageUtils.createMessageModel(event.message)
                if (messageModel.chatType.toInt() == 1 && messageModel.payload is ChatStepData) {
                    stepId = (messageModel.payload as ChatStepData).step
                    identifyName = (messageModel.payload as ChatStepData).identifyName
                }
                senderId = event.message.sender.entityID
            } catch (e: Exception) {
                errorMessage = e.toString()
            } finally {
                EventTracker.logFalseStoryReceive(
                    stepId,
                    senderId,
                    identifyName,
                    errorMessage
                )
            }
        }

        /**
         * Reads step data only when the model is a StickerItemInfo of chat type 1 with a
         * ChatStepData payload. Parse failures are ignored, so the defaults (-1, "UnKnown Id")
         * pass on. The finally block then always acts: if an interceptor was available it inserts
         * a story call (first argument 5) for the sender, otherwise it requests anchor info with a
         * CallStatusCallback carrying the same sender, name and step.
         */
        private fun reportMessageInfo(
            event: ChatEvent,
            canInsertStory: Boolean,
            eventHandler: MessageEventHandler,
            senderFromEvent: String
        ) {
            var stepId = -1
            var identifyName: String? = "UnKnown Id"
            try {
                val messageModel = ChatMessageUtils.createMessageModel(event.message)
                if (messageModel is StickerItemInfo && messageModel.chatType.toInt() == 1 && messageModel.payload is ChatStepData) {
                    stepId = (messageModel.payload as ChatStepData).step
                    identifyName = (messageModel.payload as ChatStepData).identifyName
                }
            } catch (exception: Exception) {
            } finally {
                if (canInsertStory) {
                    insertStoryCallMessageAsync(
                        5,
                        stepId,
                        senderFromEvent,
                        identifyName
                    )
                } else {
                    ChatHelper.requestAnchorInfo(
                        senderFromEvent,
                        null,
                        CallStatusCallback(senderFromEvent, identifyName, stepId)
                    )
                }
            }
        }

        /**
         * True only for chat type 1 with a ChatStepData payload; any exception while parsing gives
         * false.
         */
        internal fun isTextMessage(networkEvent: ChatEvent): Boolean {
            var isTextMessageWithStepData = false
            try {
                val messageModel = ChatMessageUtils.createMessageModel(networkEvent.message)
                if (messageModel.chatType.toInt() == 1) {
                    if (messageModel.payload is ChatStepData) {
                        isTextMessageWithStepData = true
                    }
                }
            } catch (exception: Exception) {
                // Any failure while parsing the message counts as "not a step message"
            }
            return isTextMessageWithStepData
        }

        internal fun isNonNullEvent(event: ChatEvent?): Boolean {
            return event != null
        }

        internal fun isIncomingMessage(event: ChatEvent): Boolean {
            val message: Message? = event.message
            // A null message or sender gives false; otherwise true only when the sender is not the
            // current user.
            return message != null && message.sender != null && !event.message.sender.isMe
        }

        internal fun isNotType12(event: ChatEvent): Boolean {
            val type = event.message.type
            // A null type counts as not 12, so it passes.
            return type == null || type != 12
        }

        internal fun isType46(networkEvent: ChatEvent): Boolean {
            val type = networkEvent.message.type
            // A null type counts as not 46.
            return type != null && type == 46
        }

        @JvmStatic
        fun markReadAsync(event: ChatEvent, emitter: ObservableEmitter<ChatEvent>) {
            val message = event.message
            message.isRead = true
            message.update()
            emitter.onComplete()
        }

        private fun markReadDone(event: ChatEvent) {
        }

        internal fun discardError(error: Throwable) {
        }

        @JvmStatic
        fun emitMessageKey(event: ChatEvent, emitter: ObservableEmitter<String>) {
            val sender = event.message.sender
            emitter.onNext(sender.entityID)
            emitter.onComplete()
        }

        /**
         * Starts the mark-read work through AsyncExecutor and returns the event at once, before
         * the update finishes, so it can sit in a mapping step of a stream.
         */
        internal fun executeMarkRead(event: ChatEvent): ChatEvent {
            AsyncExecutor.executeAsync(
                Observable.create<ChatEvent> { emitter -> markReadAsync(event, emitter) },
                { markReadDone(it) },
                AsyncErrorCallback()
            )
            return event
        }

        internal fun ignoreError(error: Throwable) {
        }
    }
}

/** The parsed content of the message, such as a story step. */
private val MessageModel.payload: Any? get() = category
