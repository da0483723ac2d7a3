/*
 * Shows a full-screen prompt that cannot be cancelled, offering to open notification settings or
 * to close. Building the view marks the prompt as dismissed in the session's notify state and logs
 * a show event with source "I_like". The two companion click handlers then either log a close
 * event or open settings, and both dismiss the fragment.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import app.analytics.EventTracker
import app.databinding.LikePageDialogBinding
import app.session.SessionUtils
import app.videocall.BaseDialogFragment
import com.nordenor.chat.R
import com.nordenor.chat.module.notify.NotifyHelper

class RatingFragment : BaseDialogFragment() {

    var binding: LikePageDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        initDialog()
        binding = DataBindingUtil.inflate<LikePageDialogBinding>(
            inflater,
            R.layout.dialog_like_page,
            null as ViewGroup?,
            false
        )
        // Set when the view is built, not on a click, so it is already true whichever button the
        // user then taps.
        SessionUtils.getSessionManager().notifyState.likeDismissed = true
        EventTracker.logNotificationAuthorityDialogShow("I_like")
        binding!!.contentText.setOnClickListener { view -> onSettingsClick(this, view) }
        binding!!.titleText.setOnClickListener { view -> onLaterClick(this, view) }
        // Back presses and outside taps do nothing, so only the two handlers below can close the
        // dialog.
        isCancelable = false
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null && dialog.window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen
            // once it is started.
            dialog.window!!.setLayout(-1, -1)
        }
    }

    companion object {
        const val TAG = "RatingFragment"

        @JvmStatic
        fun onLaterClick(ratingFragment: RatingFragment, view: View?) {
            EventTracker.logNotifyPermDialogClose("I_like")
            ratingFragment.dismiss()
        }

        @JvmStatic
        fun onSettingsClick(ratingFragment: RatingFragment, view: View?) {
            NotifyHelper.goSetting(ratingFragment.getActivity(), "I_like")
            ratingFragment.dismiss()
        }
    }
}
