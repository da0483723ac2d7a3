package app.chat.ui

import android.view.View
import app.analytics.EventTracker
import app.chat.scroll.FooterTouchListener
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.utility.UIHelper
import java.util.concurrent.TimeUnit

/**
 * Forwards footer touch events to the fragment. Each handler returns early when the fragment's
 * binding is null.
 */
class RecorderListener(private val fragment: MiMessageUserFragment) : FooterTouchListener {
    override fun onRecordStart() {
        if (fragment.binding == null) return
        fragment.inputStatus.status = 3
        EventTracker.logGiftMenuShow("chatroom", fragment.targetJid, "", fragment.title2)
    }

    override fun showInputAndFocus() {
        val binding = fragment.binding ?: return
        binding.divider?.visibility = if (fragment.visible) View.VISIBLE else View.INVISIBLE
        // Both inputStatus and pendingStatus move to 1 together.
        fragment.inputStatus.status = 1
        fragment.pendingStatus.status = 1
        binding.footer.requestViewFocus()
        UIHelper.showSystemKeyBoard(fragment.context, binding.footer.focusView)
    }

    /**
     * time is subtracted from 60, which is 60000 ms in seconds, so it is read as elapsed seconds.
     * For example, 15 shows 45.
     */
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

}
