package app.lifecycle

/** Told by AppForegroundMonitor when the app goes to the background and comes back. */
interface AppForegroundListener {
    fun onAppForeground()

    fun onAppBackground()
}
