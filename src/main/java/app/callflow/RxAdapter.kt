package app.callflow

import app.chat.event.ChatEvent
import app.relation.RxLambdas
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** A pipeline step of CallEventSubscriber as a filter or a consumer; [kind] names the place it stands in. */
class RxAdapter(private val step: RxLambdas, private val kind: Int) : Predicate<ChatEvent>, Consumer<Any> {
    override fun test(event: ChatEvent): Boolean = step.test(event)

    override fun accept(value: Any) = step.accept(value)
}

/** A pipeline step of CallEventSubscriber as a mapping. */
class RxMapAdapter(private val kind: Int, private val step: RxLambdas) : Function<ChatEvent, ChatEvent> {
    override fun apply(event: ChatEvent): ChatEvent = step.apply(event)
}

/** The end of a CallEventSubscriber pipeline that drops its errors. */
class RxErrorConsumer(private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) = MessageEventHandler.ignoreError(error)
}
