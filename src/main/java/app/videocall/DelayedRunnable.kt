package app.videocall

/**
 * The connecting screen's delayed steps: kind 0 fades the peer's icon in, kind 1 ends an
 * unanswered call.
 */
class DelayedRunnable(private val fragment: FakeConnectingFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.fadeInIcon()
            else -> fragment.runTimeout()
        }
    }
}
