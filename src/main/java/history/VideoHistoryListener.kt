package history

/** Told each time a video call is added to the stored history. */
fun interface VideoHistoryListener {
    fun onHistoryUpdated()
}
