package history

/** Told when a video call record was stored, so that a history list can load again. */
interface VideoHistoryListener {
    fun onHistoryUpdated()
}
