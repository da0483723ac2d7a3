/*
 * Sends each analytics event to several tracker backends at once. The constructor builds a
 * TrackerRegistry holding the provider's tracker plus the Facebook and Firebase shared trackers,
 * and stores it as the target of a TypedHolder. logEvent and logEventWithValue read that registry
 * back and call every non-null tracker in list order. One instance is shared app-wide through the
 * companion's getInstance.
 */
package app.analytics

import android.content.Context
import app.analytics2.AnalyticsProvider
import app.analytics2.FacebookAnalytics
import app.analytics2.FirebaseAnalyticsTracker
import app.analytics2.ThinkingAnalyticsTracker
import app.media.codec.TrackerRegistry
import app.videocall.TypedHolder

class AnalyticsManager(val context: Context) {
    /**
     * The list type allows null entries, and both log methods skip them with a safe call.
     */
    val dispatcher = TypedHolder(1, false).apply {
        target = TrackerRegistry().apply {
            trackers = ArrayList<AnalyticsTracker?>().apply {
                add(AnalyticsProvider.getTracker(context))
                add(FacebookAnalytics.sharedInstance)
                add(FirebaseAnalyticsTracker.sharedInstance)
            }
        }
    }


    companion object {

        internal var sInstance: AnalyticsManager? = null

        val provider = AnalyticsTrackerProvider()

        /**
         * Locks on the companion and then on the provider. Only the context from the first call is
         * kept; later contexts are ignored.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): AnalyticsManager {
            return provider.getOrCreate(context)
        }
    }

    /**
     * The cast only holds while dispatcher.target is still the registry set in the constructor.
     * Any other target throws ClassCastException.
     */
    fun logEvent(event: String, eventParameter: MutableMap<String, Any?>) {
        (dispatcher.target as TrackerRegistry).trackers.forEach {
            it?.onEvent(event, eventParameter)
        }
    }

    fun logEventWithValue(
        properties: MutableMap<String, Any?>,
        name: String?,
        value: Double
    ) {
        (this.dispatcher.target as TrackerRegistry).trackers.forEach {
            it?.onEventWithValue(properties, name, value)
        }
    }
}
