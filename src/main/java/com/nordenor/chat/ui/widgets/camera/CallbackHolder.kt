package com.nordenor.chat.ui.widgets.camera

import android.view.View
import chat.gate.ChatPermissions
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.model.VoiceMessageModel
import recorder.RecorderListener

/**
 * One callback object for the chat screen; [kind] says what [target] is: 26, the chat screen
 * (MiMessageUserFragment) listening to its voice recorder, which sends a finished recording when
 * the send is allowed; 27, a Runnable to run when an unlock went through. Any other kind does
 * nothing.
 */
class CallbackHolder(@JvmField val target: Any?, @JvmField val kind: Int) : RecorderListener, Runnable {

    override fun onRecordingCancelState(cancel: Boolean) {
        val binding = (target as? MiMessageUserFragment)?.binding ?: return
        // The release-to-send tip shows only while the finger is outside the cancel zone.
        binding.frameTwo.visibility = if (cancel) View.GONE else View.VISIBLE
    }

    override fun onRecordingCancel() {
        val binding = (target as? MiMessageUserFragment)?.binding ?: return
        binding.frameTwo.visibility = View.GONE
    }

    override fun onRecordingFinish(voiceInfo: VoiceMessageModel?) {
        val fragment = target as? MiMessageUserFragment ?: return
        fragment.binding?.frameTwo?.visibility = View.GONE
        if (kind == 26 && voiceInfo != null && ChatPermissions.isAllowSendVoiceMessage(voiceInfo, fragment.context)) {
            fragment.sendMessageByType(voiceInfo)
        }
    }

    override fun run() {
        if (kind == 27) (target as? Runnable)?.run()
    }
}
