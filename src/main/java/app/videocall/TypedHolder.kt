package app.videocall

/**
 * Holds [target] for the use numbered by [kind]; AnalyticsManager keeps its tracker registry here
 * (kind 1) and reads it back with a cast.
 */
class TypedHolder(val kind: Int, val flag: Boolean) {
    var target: Any? = null

    /** A holder for [owner], the object a callback of this [kind] reports back to. */
    constructor(owner: Any?, kind: Int) : this(kind, false) {
        target = owner
    }

    val owner: Any?
        get() = target
}
