/*
 * Runs the post-login sequence for a SessionManager: it marks the session logged in, fetches main
 * info, pushes the FCM token, starts an async profile lookup for the user's jid, loads channel
 * data for the stored currency and starts attribution processing.
 */
package app.session

import app.functions.DispatchFunction
import async.AsyncExecutor
import app.calling.ErrorConsumer
import app.config.ConfigStore
import app.functions.JidMapper
import app.instances.InstanceAccess
import io.reactivex.Observable

class SessionStarter(private val session: SessionManager) {

    fun start() {
        val s = session

        s.loggedIn.set(true)

        // Fetch main info
        s.fetchMainInfo(null)

        // Push FCM token
        SessionManager.pushFcmToken()

        // userInfo must be set before start is called; the !! throws otherwise.
        val jid = s.userInfo!!.jid

        AsyncExecutor.executeAsync(
            Observable.just(jid)
                .map(DispatchFunction(JidMapper(5), 6)),
            ProfileResultHandler(s, 2),
            ErrorConsumer(s)
        )

        // Load channel data
        val instance = InstanceAccess.getInstance()
        val primaryCurrencyCode = ConfigStore.getInstance().getStringPref("gp_currency")
        instance.loadChannelData(primaryCurrencyCode)

        // Start attribution processor
        s.startAttributionProcesser()
    }
}
