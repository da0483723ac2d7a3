package windows

/** Called once per window by WindowsView.retrieveActiveWindowRect, after layout. */
fun interface ActiveRectListener {
    fun onRectRetrieved()
}
