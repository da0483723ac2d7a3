package app.relation

import app.callflow.MessageEventHandler
import app.chat.event.ChatEvent

/**
 * The steps of the call-event pipelines that CallEventSubscriber builds, chosen by kind: the
 * filters 10 (a story step text), 12 and 14 (an event at all), 13 (an incoming message), 15 (not
 * type 12) and 16 (type 46); the map 11 (marks the message read); the consumers 8 (reports the
 * story step received) and 9 (drops an error).
 */
class RxLambdas(private val kind: Int) {

    fun test(event: ChatEvent): Boolean = when (kind) {
        10 -> MessageEventHandler.isTextMessage(event)
        12, 14 -> MessageEventHandler.isNonNullEvent(event)
        13 -> MessageEventHandler.isIncomingMessage(event)
        15 -> MessageEventHandler.isNotType12(event)
        16 -> MessageEventHandler.isType46(event)
        else -> throw IllegalArgumentException("no filter of kind $kind")
    }

    fun apply(event: ChatEvent): ChatEvent = when (kind) {
        11 -> MessageEventHandler.executeMarkRead(event)
        else -> throw IllegalArgumentException("no mapping of kind $kind")
    }

    fun accept(value: Any) {
        when (kind) {
            8 -> MessageEventHandler.reportEventInfo(value as ChatEvent)
            9 -> MessageEventHandler.discardError(value as Throwable)
            else -> throw IllegalArgumentException("no consumer of kind $kind")
        }
    }
}
