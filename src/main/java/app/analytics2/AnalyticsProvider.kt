/*
 * Hands out one shared ThinkingAnalyticsTracker, created on the first call with the given context.
 * Later calls return that tracker and ignore their context.
 */
package app.analytics2

import android.content.Context

object AnalyticsProvider {

    fun getTracker(context: Context): ThinkingAnalyticsTracker? {
        if (ThinkingAnalyticsTracker.instance == null) {
            synchronized(ThinkingAnalyticsTracker::class.java) {
                // Checked again under the class lock, so two threads that both pass the first
                // check still create only one tracker.
                if (ThinkingAnalyticsTracker.instance == null) {
                    ThinkingAnalyticsTracker.instance = ThinkingAnalyticsTracker(context)
                }
            }
        }
        return ThinkingAnalyticsTracker.instance
    }

}
