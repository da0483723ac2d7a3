package analytics

import app.analytics.EventTracker

/** Page-view logging used by screens of another version; events go through EventTracker. */
object Analytics {
    @JvmStatic
    fun trackPage(page: String) {
        EventTracker.logEvent(page)
    }
}
