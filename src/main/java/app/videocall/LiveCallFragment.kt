/*
 * Call fragment stacked behind the fake ringing screen. It stays hidden until the call is
 * established, then shows itself and asks MiLiveActivity to remove the connecting screen. A resume
 * after recharging goes back to the owning screen, which is marked cancelled and connects again.
 */
package app.videocall

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.nordenor.chat.R
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.ui.widgets.ToastUtils

class LiveCallFragment : BaseLiveCallFragment() {

    var connectCallback: TypedHolder? = null

    companion object {
        const val TYPE_STORY_CALL: Int = 1
        const val TYPE_CALL_BACK: Int = 2
        const val TYPE_FRIEND: Int = 3
    }

    /**
     * Does nothing without a connectCallback. Its owner must be a FakeConnectingFragment, or the
     * cast throws.
     */
    override fun onResumeCall() {
        if (connectCallback != null) {
            val fragment: FakeConnectingFragment =
                connectCallback!!.owner as FakeConnectingFragment
            fragment.let {
                it.cancelled = true
                it.startConnecting()
            }
        }
    }

    override val isCallbackEnabled: Boolean get() {
        return false
    }

    override fun onCallSetup() {
        super.onCallSetup()
        try {
            // Only live streams start streaming here, and any exception from that is swallowed.
            if (isLiveStream()) {
                startLiveStream()
            }
        } catch (e: Exception) {

        }
    }

    override fun requestPlanMessages() {
        super.requestPlanMessages()
        binding?.run {
            root.visibility = View.GONE
            callInfoLayout.root.visibility = View.GONE
        }
        // peerJid is taken from the source argument, which must be present or the !! throws.
        peerJid = arguments?.getString("source")!!
    }

    override fun onCallEstablishedUi() {
        super.onCallEstablishedUi()
        binding?.root?.visibility = View.VISIBLE
        val activity: Activity? = activity
        if (activity is MiLiveActivity) {
            activity.removeConnectFragment()
        }
    }

    override fun onCallRejected() {
        val activity = requireActivity()
        ToastUtils.makeText(activity, R.string.video_chat_caller_cancel, Toast.LENGTH_LONG).show()
    }

}
