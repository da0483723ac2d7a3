/*
 * When a verify request fails, runs the base failure handling and then posts null to the caller's
 * callback.
 */
package app.billing

import app.async.AsyncErrorCallback
import com.nordenor.chat.utility.BitmapCallback

class VerifyErrorCallback(val callback: BitmapCallback?) : AsyncErrorCallback() {

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        IabVerifier.postResult(callback, null)
    }
}
