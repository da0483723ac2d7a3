package windows

/** Asked by WindowsView for a new item for window [id] (source "next" after a video ends). */
fun interface LoadListener {
    fun load(id: Int, source: String)
}
