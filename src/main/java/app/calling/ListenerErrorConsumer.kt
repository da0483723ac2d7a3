package app.calling

import app.async.AsyncErrorCallback
import com.nordenor.chat.module.api.ApiCallback

/**
 * The error side of an API call whose result goes to an ApiCallback: the error's message reaches
 * the callback's onFail.
 */
class ListenerErrorConsumer(private val callback: ApiCallback<*>?) : AsyncErrorCallback() {
    override fun onError(e: Throwable) {
        super.onError(e)
        callback?.onFail(e.message ?: e.toString())
    }
}
