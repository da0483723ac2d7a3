/*
 * Creates the single AnalyticsManager on first request and returns that same instance afterwards,
 * under this provider's lock.
 */
package app.analytics

import android.content.Context

class AnalyticsTrackerProvider {

    @Synchronized
    fun getOrCreate(context: Context): AnalyticsManager {
        if (null == AnalyticsManager.sInstance) {
            AnalyticsManager.sInstance = AnalyticsManager(context)
        }
        return AnalyticsManager.sInstance!!
    }
}
