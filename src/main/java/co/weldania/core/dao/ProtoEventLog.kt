package co.weldania.core.dao

import app.analytics.EventTracker

/** The one app helper of ProtoEventHelpers.kt (the rest of that file is library internals, left out of the build). */
object ProtoEventHelpers {
    @JvmStatic
    fun logEventWithParam(tracker: EventTracker, err: String, tag: String?, msg: String) {
        EventTracker.logEvent(
            msg,
            EventTracker.createCommonParams().apply { put(err, tag) })
    }
}
