package app.videocall

/**
 * A call screen's step run later, chosen by kind. 3: a gift animation has played to its end, so
 * the message list comes back unless another gift follows.
 */
class CallActions(private val host: VideoChatFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> GiftAnimationHandler.onGiftPlayEnded(host)
        }
    }
}
