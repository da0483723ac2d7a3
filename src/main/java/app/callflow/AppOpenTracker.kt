/*
 * Records when the app last came to the foreground and logs an app-open event on each such
 * transition; background transitions do nothing.
 */
package app.callflow

import app.analytics.EventTracker
import app.lifecycle.AppForegroundListener
import app.lifecycle.AppForegroundMonitor

public class AppOpenTracker : AppForegroundListener {
    @JvmField
    var lastOpenTime: Long = 0

    override fun onAppForeground() {
        lastOpenTime = System.currentTimeMillis()
        EventTracker.logEvent("event_open_app", EventTracker.createCommonParams())
    }

    override fun onAppBackground() {
    }

    companion object {
        val instance: AppOpenTracker by lazy {
            val tracker = AppOpenTracker()
            // Registration happens only inside the lazy initializer, so no callbacks arrive until
            // instance is first read.
            AppForegroundMonitor.listeners!!.add(tracker)
            tracker
        }
    }
}
