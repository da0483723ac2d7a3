/*
 * Handles async errors with only the base AsyncErrorCallback behaviour, adding nothing of its own.
 */
package app.session

import app.async.AsyncErrorCallback

internal class SilentErrorObserver : AsyncErrorCallback() {
    override fun onError(e: Throwable) {
        super.onError(e)
    }
}
