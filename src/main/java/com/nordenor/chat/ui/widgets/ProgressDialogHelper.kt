/*
 * Wraps an AlertDialog that shows an inflated progress layout. Construction builds the dialog and
 * its view, and the context must be non-null or it throws. show(cancelable) displays the dialog
 * and then stretches its window to full screen with a transparent background. hide dismisses the
 * dialog and hides the message text.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.DialogProgressBinding

class ProgressDialogHelper(val context: Context?) {
    var alertDialog: AlertDialog? = null
    val binding: DialogProgressBinding?

    init {
        alertDialog = AlertDialog.Builder(context!!).create()
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<DialogProgressBinding>(inflater, R.layout.dialog_progress, null, false)

        // Swallow clicks on the progress view
        binding?.progressView?.setOnClickListener { dispatchNoop(it) }
        alertDialog!!.setView(binding?.root)
    }

    public fun hide() {
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
        // The message text is hidden on every hide, so a later show starts without it unless it is
        // made visible again.
        if (binding != null && binding.messageText != null) {
            binding.messageText.visibility = View.GONE
        }
    }

    public fun setFullScreen() {
        val params = WindowManager.LayoutParams()
        // Expects the dialog to have a window; show calls this right after displaying it.
        params.copyFrom(alertDialog?.getWindow()!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        alertDialog?.getWindow()!!.attributes = params

        alertDialog?.getWindow()!!.decorView.setPadding(0, 0, 0, 0)
        // A ColorDrawable with no color is transparent, so only the progress layout is visible.
        alertDialog?.getWindow()!!.setBackgroundDrawable(ColorDrawable())
    }

    public fun show(cancelable: Boolean) {
        try {
            if (alertDialog != null) {
                // A dialog that is already showing is left as is, so its cancelable setting does
                // not change.
                if (!alertDialog!!.isShowing()) {
                    alertDialog!!.setCancelable(cancelable)
                    alertDialog!!.show()
                    setFullScreen()
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /** Click sink for the progress view, so taps don't fall through to the screen below. */
        @JvmStatic
        fun dispatchNoop(view: View?) {
        }
    }
}
