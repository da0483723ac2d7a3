package app.async

import android.util.Log
import functions.ResultConsumer

/**
 * The error callback of an async call: accept hands the error to [onError], which passes it on to
 * [onFailure]; the base only logs it. Subclasses override either step.
 */
open class AsyncErrorCallback : ResultConsumer<Any> {

    /** Takes only Throwables; anything else fails the cast. */
    override fun accept(t: Any) {
        onError(t as Throwable)
    }

    open fun onError(e: Throwable) {
        onFailure(e)
    }

    open fun onFailure(throwable: Throwable) {
        Log.w("AsyncErrorCallback", throwable)
    }
}
