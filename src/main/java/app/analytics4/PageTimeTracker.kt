/*
 * Logs how long a page was used, measured from a given start timestamp to now, but only when that
 * time passes a few seconds.
 */
package app.analytics4

import app.analytics.EventTracker
import java.util.concurrent.TimeUnit

object PageTimeTracker {
    private const val ACTIVE_TIME_LIMIT = 3

    @JvmStatic
    fun logPageTime(uuid: String, timeInMillis: Long, source: String) {
        // A start time of zero or less logs nothing. The elapsed time is taken as absolute and cut
        // to whole seconds, so 3,999 ms gives 3 and is dropped, while 4,000 ms gives 4 and is
        // logged.
        if (timeInMillis > 0) {
            var inBackgroundTime = Math.abs(System.currentTimeMillis() - timeInMillis)
            inBackgroundTime = TimeUnit.MILLISECONDS.toSeconds(inBackgroundTime)

            if (inBackgroundTime > ACTIVE_TIME_LIMIT) { // to filter page duration
                val params = EventTracker.createCommonParams()
                params.put("page", source)
                params.put(
                    "uuid",
                    uuid
                )
                params.put(
                    "use_time",
                    inBackgroundTime
                )
                EventTracker.logEvent("event_page_time", params)
            }
        }
    }
}
