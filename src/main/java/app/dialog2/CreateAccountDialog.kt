/*
 * Shows, once per install's stored preferences, a sign-in prompt to users whose session role is 3.
 * The "is_show_first_rush_dialog" preference acts as the once-only flag. The dialog has two
 * buttons: one only closes it, the other opens LoginActivity and closes it.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.config.ConfigStore
import app.databinding.DialogTipCreateAccountBinding
import app.session.SessionUtils
import com.nordenor.chat.R
import com.nordenor.chat.module.login.LoginActivity

object CreateAccountDialog {

    @JvmStatic
    fun tryShowCreateAccountDialog(context: Context) {
        val userInfo = SessionUtils.getSessionManager().userInfo
        // Users with no userInfo, or with any other role, get nothing.
        if (userInfo != null && userInfo.role == 3) {
            val isShow = ConfigStore.getInstance().getBooleanPref("is_show_first_rush_dialog")
            if (!isShow) {
                // The flag is saved before the dialog is built or shown, so even if showing fails
                // the prompt is not tried again.
                ConfigStore.getInstance().saveBoolean("is_show_first_rush_dialog", true)
                val binding = DataBindingUtil.inflate<DialogTipCreateAccountBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_tip_create_account,
                    null,
                    false
                )

                val alertDialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .create()
                // The transparent window background lets the inflated layout's own shape show. The
                // window of a freshly created AlertDialog is asserted non-null.
                alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                // Only the two buttons can close it, not back or an outside touch.
                alertDialog.setCancelable(false)

                binding.messageText.setOnClickListener { alertDialog.dismiss() }

                binding.confirmText.setOnClickListener {
                    LoginActivity.start(context, true, "visitor_paid_signin")
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
        }
    }
}
