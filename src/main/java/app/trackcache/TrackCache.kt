package app.trackcache

/** One failed config source: how long it took, why it failed, and its name. */
class TrackCache(val duration: Long, val errorReason: String, val source: String)
