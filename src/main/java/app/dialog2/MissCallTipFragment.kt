/*
 * Full-screen, non-cancelable dialog fragment that asks the user to enable notifications in the
 * missed-call context. The "send_p2p" tag is used both for analytics and for the settings route.
 * Creating the view sets missedCallDismissed in the session's notifyState and logs a show event.
 * It also fills the name and avatar from notifyState's titleText and bodyText. The settings button
 * opens notification settings, the later button logs a close event, and both then dismiss.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.databinding.DialogMissCallTipBinding
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.notify.NotifyHelper
import com.nordenor.chat.utility.ImageLoader

class MissCallTipFragment : BaseDialogFragment() {
    var binding: DialogMissCallTipBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initDialog()
        binding = DataBindingUtil.inflate<DialogMissCallTipBinding>(inflater, R.layout.dialog_miss_call_tip, null, false)
        // The flag is set when the view is created, not when the dialog closes, so simply showing
        // it once marks it as dismissed.
        SessionUtils.getSessionManager().notifyState.missedCallDismissed = true
        EventTracker.logNotificationAuthorityDialogShow("send_p2p")
        binding!!.messageText.setOnClickListener { onSettingClicked(it) }
        binding!!.timeText.setOnClickListener { onLaterClicked(it) }
        binding!!.nameText.setText(SessionUtils.getSessionManager().notifyState.titleText)
        // The avatar is loaded from the notifyState's bodyText.
        ImageLoader.loadImage(binding!!.avatar, SessionUtils.getSessionManager().notifyState.bodyText)
        // Cancelable is false on the fragment, so back cannot close it and only the two buttons
        // can.
        setCancelable(false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (null != window) {
                // The window is sized in onStart because it exists only once the dialog has been
                // created. This stretches it to fill the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    fun onSettingClicked(view: View) {
        NotifyHelper.goSetting(this.activity, "send_p2p")
        dismiss()
    }

    fun onLaterClicked(view: View) {
        EventTracker.logNotifyPermDialogClose("send_p2p")
        dismiss()
    }

    /**
     * Only delegates to the base class; no extra cleanup happens here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "RatingFragment"
    }
}
