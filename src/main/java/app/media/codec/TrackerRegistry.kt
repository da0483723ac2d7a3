package app.media.codec

import app.analytics.AnalyticsTracker

/**
 * The analytics trackers that every event goes to, in list order; a null entry is skipped.
 */
class TrackerRegistry {
    var trackers: ArrayList<AnalyticsTracker?> = ArrayList()
}
