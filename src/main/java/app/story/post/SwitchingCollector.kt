/*
 * Routes each emitted value by kind: 0 adds a draft's text to an upload batch and bumps the
 * owner's retry count, 1 counts predicate matches, 2 forwards while recording failures, 3 filters
 * by class, and any other kind attaches a running index.
 */
package app.story.post

import app.anchor.model.ChatDraft
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose emit behaviour is chosen by [kind]; [owner] and [capture] hold the
 * values each behaviour works on.
 */
class SwitchingCollector(
    val kind: Int,
    val owner: Any,
    val capture: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val c = value as ChatDraft
                (owner as app.story.post.StoryVideoViewModel).uploadRetryCount++
                (capture as Ref.ObjectRef<UploadBatch>).element.items.add(c.text)
            }
            // The shared counter rises only when the suspend predicate held in owner returns true.
            1 -> if ((owner as suspend (Any?) -> Boolean)(value)) {
                (capture as Ref.IntRef).element++
            }
            2 -> try {
                (owner as FlowCollector<Any?>).emit(value)
            } catch (th: Throwable) {
                (capture as Ref.ObjectRef<Throwable?>).element = th
                // The throwable is kept in capture and still rethrown, so collection stops but the
                // error stays readable.
                throw th
            }
            3 -> if ((capture as KClass<*>).isInstance(value)) {
                (owner as FlowCollector<Any?>).emit(value)
            }
            else -> {
                val intRef = capture as Ref.IntRef
                val i = intRef.element
                intRef.element = i + 1
                // The index is read before incrementing, so the first value gets 0; a negative
                // read means the counter wrapped past Int.MAX_VALUE.
                if (i < 0) throw ArithmeticException("Index overflow has happened")
                (owner as FlowCollector<Any?>).emit(IndexedValue(i, value))
            }
        }
    }
}
