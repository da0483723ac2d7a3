/*
 * Handles footer events in the video chat. A footer show-type change becomes a vertical gift-panel
 * offset that the host animates, violation messages go to the host, and typed text is sent into
 * the call's chat thread.
 */
package app.videocall

import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import co.weldania.core.dao.Message

import app.calling.MessageEventListener
import app.violation.MessageCallback
import com.nordenor.chat.module.live.view.VideoChatControls
import com.nordenor.chat.module.live.view.VideoChatFooter
import com.nordenor.chat.module.live.view.VideoChatOverlay
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import com.nordenor.chat.module.chat.manager.ChatRequests
import async.AsyncExecutor

/**
 * Handles footer show-type changes and violation messages
 * in the video chat.
 */
class VideoChatFooterHandler(val host: VideoChatFragment) :
    MessageEventListener, MessageCallback,
    VideoChatOverlay, VideoChatControls {

    override fun onFooterChanged(view: VideoChatFooter, showType: Int) {
        val binding = host.binding ?: return

        // The offset starts at 0 and is only ever reduced: type 0 keeps it at 0, and type 1
        // subtracts the gift view height.
        var y = 0f
        when (showType) {
            0 -> {}
            1 -> {
                host.showGiftWidget()
                val height = binding.toolbarInclude.giftsView.giftHeight.toFloat()
                y -= height
            }
            else -> {
                // Every type other than 0 and 1 hides the gift view before the keyboard offset is
                // taken.
                binding.toolbarInclude.giftsView.hideView()

                val windowInsetsCompat = ViewCompat.getRootWindowInsets(binding.toolbarInclude.footer)
                val bsNavigation = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())
                val bsIme = windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.ime())

                // Keyboard height above the navigation bar, or the stored default when insets are unavailable
                val keybaordY = if (bsIme != null) {
                    // The navigation bar inset is taken off the IME inset and 16dp is added. For
                    // example, an IME inset of 900px, a nav bar of 120px and 16dp as 48px give
                    // 828, so y becomes -828.
                    bsIme.bottom - (bsNavigation?.bottom ?: 0) + DeviceUtils.dip2pxInt(16)
                } else {
                    UIHelper.ensureKeyboardHeight("default")
                }

                y -= keybaordY
            }
        }
        host.animateGiftPanelOffset(y, showType)
    }

    override fun onViolationMessage(message: Message) {
        host.videoOverViolated(message)
    }

    /** Sends the typed text to the peer in the call's chat thread; blank text is not sent. */
    override fun onSendMessage(view: View, text: String) {
        if (TextUtils.isEmpty(text)) return
        // Nothing is sent when there is no call controller, conversation model or thread.
        val thread = host.callController?.conversationModel?.thread ?: return
        AsyncExecutor.executeAsync(ChatRequests.sendTextMessage(thread, text, 0))
    }
}
