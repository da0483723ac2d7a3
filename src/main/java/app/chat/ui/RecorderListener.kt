/*
 * Handles footer callbacks for recording, the gift menu and text input, and touches on the message
 * list. It writes input states into the fragment's observable values and updates views. Every
 * callback does nothing once the fragment's binding is gone.
 */
package app.chat.ui

import android.view.MotionEvent
import android.view.View
import app.analytics.EventTracker
import app.chat.scroll.FooterTouchListener
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.content.MessageChatRecycleView
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.utility.UIHelper
import java.util.concurrent.TimeUnit

class RecorderListener(val fragment: MiMessageUserFragment) : FooterTouchListener, MessageChatRecycleView.TouchEventListener {
    override fun onRecordStart() {
        if (fragment.binding == null) return
        // The status is set before the analytics call, so the gift-menu event is logged only while
        // the binding exists.
        fragment.inputStatus.value = 3
        EventTracker.logGiftMenuShow("chatroom", fragment.targetJid, "", fragment.pageTitle)
    }

    override fun showInputAndFocus() {
        val binding = fragment.binding ?: return
        // The divider binding is nullable. When the fragment is not visible the divider is made
        // invisible rather than gone, so it keeps its space.
        binding.divider?.visibility = if (fragment.visible) View.VISIBLE else View.INVISIBLE
        fragment.inputStatus.value = 1
        fragment.pendingStatus.value = 1
        binding.footer.requestViewFocus()
        UIHelper.showSystemKeyBoard(fragment.context, binding.footer.focusView)
    }

    override fun updateRecordProgress(time: Long) {
        val binding = fragment.binding ?: return
        // remaining seconds of the one-minute recording limit
        binding.recorder.onProgress(TimeUnit.MILLISECONDS.toSeconds(60000L) - time)
    }

    override fun showSendTip() {
        val binding = fragment.binding ?: return
        binding.labelOne.setText(R.string.recorder_send_tip)
        binding.frameTwo.visibility = View.VISIBLE
    }

    /** A touch on the message list closes the open input or panel. */
    override fun onTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) cancel()
    }

    /** Closes the input or panel (input status 0), unless it is closed already. */
    fun cancel() {
        if (fragment.binding == null) return
        if (fragment.getInputStatus() != 0) {
            fragment.inputStatus.value = 0
        }
    }
}
