package async

import functions.ResultConsumer

/** The success callback of an async call; the base ignores the result. */
open class AsyncSuccessCallback<T> : ResultConsumer<T> {
    override fun accept(t: T?) {
    }
}
