/*
 * On an async error, runs the base handling, then passes the session's existing mainInfo and the
 * stored listener to applyMainInfo.
 */
package app.session

import com.nordenor.chat.utility.BitmapCallback
import app.async.AsyncErrorCallback

internal class LoginErrorObserver(private val session: SessionManager, private val listener: BitmapCallback?) : AsyncErrorCallback() {
    override fun onError(e: Throwable) {
        super.onError(e)

        session.applyMainInfo(
            this.session.mainInfo,
            this.listener
        )
    }
}
