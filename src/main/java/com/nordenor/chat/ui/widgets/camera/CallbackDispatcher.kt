package com.nordenor.chat.ui.widgets.camera

import android.view.View
import app.billing3.ChangeListener
import chat.gate.ChatPermissions
import app.chat.ui.UnlockMessageFragment
import app.session.CoinManager
import app.videocall.VideoCallFragment
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.chat.model.VoiceMessageModel
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerViewFixed
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import recorder.RecorderListener

/**
 * One callback object for several hosts; kind says which host [target] is and what to do:
 * 2 and 3 pass a pull-to-refresh on to the list's own refresh listener (OneRecyclerView,
 * OneRecyclerViewFixed); 26 is the chat screen (MiMessageUserFragment) listening to its voice
 * recorder, which sends a finished recording when the send is allowed; 27 holds a Runnable
 * ([target]) that an unlock dialog runs once the unlock went through; 28 retries a message unlock once the coin store closes with enough
 * coins (UnlockMessageFragment); 29 makes a video call retry when its coin store closes
 * (VideoCallFragment). Any other kind, or a host of another type, does nothing.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : OnRefreshListener, ChangeListener,
    RecorderListener {

    /** The same object as [target], under the name the recorder code reads. */
    @JvmField
    val host: Any? = target

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> (target as? OneRecyclerView<*, *>)?.let { OneRecyclerView.getOnRefreshListener(it)?.onRefresh() }
            3 -> (target as? OneRecyclerViewFixed<*, *>)?.let { OneRecyclerViewFixed.getOnRefreshListener(it)?.onRefresh() }
        }
    }

    override fun setLoading(loading: Boolean) {
    }

    override fun reset() {
        when (kind) {
            28 -> (target as? UnlockMessageFragment)?.let { fragment ->
                val model = fragment.unlockModel ?: return
                if (CoinManager.hasEnoughCoins(model.price)) {
                    fragment.requestUnlock()
                }
            }
            29 -> (target as? VideoCallFragment)?.run { shouldStartCall = true; startCallAfterStore() }
        }
    }

    override fun onRecordingCancelState(cancel: Boolean) {
        val binding = (target as? MiMessageUserFragment)?.binding ?: return
        // The release-to-send tip (frameFour, which holds labelOne; frameTwo is the screen's root) shows only while
        // the finger is outside the cancel zone.
        binding.frameFour.visibility = if (cancel) View.GONE else View.VISIBLE
    }

    override fun onRecordingCancel() {
        if (kind == 26) MessageChatManager.get().getAudioRecorder().stop(true)
        val binding = (target as? MiMessageUserFragment)?.binding ?: return
        binding.frameFour.visibility = View.GONE
    }

    override fun onRecordingFinish(voiceInfo: VoiceMessageModel?) {
        val result = if (kind == 26) MessageChatManager.get().getAudioRecorder().stop(false) else null
        val fragment = target as? MiMessageUserFragment ?: return
        fragment.binding?.frameFour?.visibility = View.GONE
        if (voiceInfo != null && result != null && result.succeeded) {
            // the recorded file, its length in ms (sent as audio-length, which the voice rows show as mm:ss) and the
            // screen's message price
            voiceInfo.path = result.filePath
            voiceInfo.duration = result.durationMs
            voiceInfo.price = fragment.unitPrice?.msgChatPrice ?: 0
        }
        if (kind == 26 && voiceInfo?.path != null && ChatPermissions.isAllowSendVoiceMessage(voiceInfo, fragment.context)) {
            fragment.sendMessageByType(voiceInfo)
        }
    }
}
