package app.videocall

/**
 * Holds [target] for the use numbered by [kind]; AnalyticsManager keeps its tracker registry here
 * (kind 1) and reads it back with a cast.
 */
class TypedHolder(val kind: Int, val flag: Boolean) {
    var target: Any? = null
}
