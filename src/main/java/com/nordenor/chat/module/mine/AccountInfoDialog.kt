/*
 * Shows the session's account id and password in a dialog pinned to the bottom of the screen, and
 * copies either value to the clipboard from its copy controls. onCreateView reads the session's
 * main info, fills the text views and sets the click listeners. onClick logs an analytics event
 * and copies from the accountInfo field that onCreateView set, so copying relies on that earlier
 * call having found account data. onStart then places the window at the bottom at full width.
 */
package com.nordenor.chat.module.mine

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.MiscUtils
import app.databinding.DialogAccountInfoBinding
import app.session.SessionUtils
import app.videocall.BaseDialogFragment

class AccountInfoDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView from the session's main info. It stays null when there is no main info
     * or account info, and onClick then passes null to the clipboard helper.
     */
    var accountInfo: VCProto.AccountInfo? = null
    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        prepareDialog()
        // The dialog and its window may not exist yet, so the bottom slide animation is set only
        // when both are present.
        if (getDialog() != null && getDialog()!!.window != null) {
            getDialog()!!.window!!
                .setWindowAnimations(R.style.dialogBottomAnim)
        }

        val binding: DialogAccountInfoBinding = DataBindingUtil
            .inflate<DialogAccountInfoBinding>(
                layoutInflater,
                R.layout.dialog_account_info,
                viewGroup,
                false
            )
        // Account texts and listeners are set only when the session holds main info that carries
        // account info. Otherwise the layout's default texts stay on screen.
        val mainInfoResp: VCProto.MainInfoResponse? = SessionUtils.getSessionManager().mainInfo
        if (mainInfoResp != null) {
            accountInfo = mainInfoResp.accountInfo
            if (accountInfo != null) {
                binding.idText.text = accountInfo!!.id
                binding.signText.text = accountInfo!!.passwd
                binding.ageText.setOnClickListener(this)
                binding.levelText.setOnClickListener(this)
            }
        }

        // Tapping the avatar goes through onCloseClick, which dismisses this dialog.
        binding.avatarImage.setOnClickListener { view ->
            onCloseClick(this, view)
        }
        return binding.getRoot()
    }

    override fun onClick(view: View) {
        val viewId: Int = view.id
        // Both branches log the same event name and differ only in the channel parameter and in
        // which account value is copied.
        if (viewId == R.id.view_copy_id) {
            val params = EventTracker.createCommonParams()
            params.put("channel", "ID")
            EventTracker.logEvent("event_me_account_copy_click", params)
            MiscUtils.copy2clipboard(view.context, "id", accountInfo?.id)
        } else if (view.id == R.id.view_copy_password) {
            val params = EventTracker.createCommonParams()
            params.put("channel", "Password")
            EventTracker.logEvent("event_me_account_copy_click", params)
            MiscUtils.copy2clipboard(view.context, "pw", accountInfo?.passwd)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by now, and writing the changed attributes back applies the bottom
        // gravity and full width.
        val dialogWindow = getDialog()!!.window
        val lp = dialogWindow!!.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
    }

    companion object {
        const val TAG = "AccountInfoDialog"

        @JvmStatic
        fun onCloseClick(dialog: AccountInfoDialog?, view: View?) {
            try {
                // The non-null assertion throws NullPointerException for a null dialog, and the
                // catch below does not handle that.
                dialog!!.dismiss()
            } catch (e: IllegalStateException) {
                // dismiss can fail once the state has been saved
            }
        }
    }
}
