package app.videocall

import animdrawable.AnimatableDrawable
import animcallback.FrameLoadCallback
import com.nordenor.chat.utility.AnimationHelper

/**
 * Handles gift animation callbacks: hides the message list while a gift
 * plays and restores it when the gift play result is not updated.
 */
class GiftAnimationHandler(val host: VideoChatFragment) : FrameLoadCallback {

    override fun onResourceReady(drawable: AnimatableDrawable) {
        val binding = host.binding ?: return
        binding.toolbarInclude.messageList.animate().alpha(0f).start()
        AnimationHelper.alphaAnimation(binding.giftContainer, true)
        // Action 3 is registered before start() so it is in place when playback begins.
        drawable.setCompletionCallback(CallActions(host, 3))
        drawable.start()
    }

    override fun onLoadFailed() {
        // The message list fades back in only when updateGiftPlayResult returns false. Otherwise
        // it stays hidden.
        if (!host.updateGiftPlayResult()) {
            host.binding?.toolbarInclude?.messageList?.animate()?.alpha(1f)?.start()
        }
    }

    companion object {
        /**
         * This follows the same restore rule as onAnimationEnd but needs no handler instance.
         */
        fun onGiftPlayEnded(host: VideoChatFragment) {
            checkGiftPlayResult(host)
        }

        private fun checkGiftPlayResult(host: VideoChatFragment) {
            if (!host.updateGiftPlayResult()) {
                host.binding?.toolbarInclude?.messageList?.animate()?.alpha(1f)?.start()
            }
        }
    }
}
