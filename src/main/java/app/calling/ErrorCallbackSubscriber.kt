/*
 * Turns a stream error into a failed API callback: the base handler runs, a failed paid free-call
 * request is logged, then the callback gets "error".
 */
package app.calling

import com.nordenor.chat.module.api.ApiCallback
import app.async.AsyncErrorCallback as BaseErrorConsumer
import app.analytics.EventTracker

class ErrorCallbackSubscriber(val callback: ApiCallback<*>) : BaseErrorConsumer() {

    override fun accept(obj: Any) {
        onError(obj as Throwable)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        throwable.message
        EventTracker.logPaidFreecallRequest(false, throwable.localizedMessage, null)
        this.callback.onFail("error")
    }
}
