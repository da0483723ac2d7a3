/*
 * Logs app background and foreground events and notifies each listener in a companion-level set
 * shared by all instances. On construction it registers, on the application, a LifecycleDispatcher
 * built with itself and the value 3.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import app.analytics.EventTracker
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.billing.channel.LifecycleDispatcher

class AppForegroundMonitor(application: MiApp) {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: AppForegroundMonitor? = null

        /**
         * A HashSet, so each listener is held once and the order of notification is not defined.
         */
        val listeners = HashSet<AppForegroundListener>()
    }


    val cache = HashSet<Any>()

    init {
        val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        application.registerActivityLifecycleCallbacks(LifecycleDispatcher(this,3))
    }

    fun onAppBackground() {
        EventTracker.logEvent("event_app_background")
        // The event is logged before any listener is called, even when the set is empty.
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onAppBackground()
            }
        }
    }

    fun onAppForeground() {
        EventTracker.logEvent("event_app_foreground")
        if (listeners.size > 0) {
            for (listener in listeners) {
                listener.onAppForeground()
            }
        }
    }
}
