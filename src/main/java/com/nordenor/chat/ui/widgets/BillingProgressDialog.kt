package com.nordenor.chat.ui.widgets

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The full-screen progress shown while a payment channel or purchase is on its way.
 */
class BillingProgressDialog(context: Context) {
    private val helper = ProgressDialogHelper(context)

    /** The underlying dialog, for cancel listeners and dismissal. */
    val dialog: Dialog?
        get() = helper.alertDialog

    fun showDialog(cancelable: Boolean) {
        helper.show(cancelable)
    }

    companion object {
        /** Click sink for the progress view. */
        @JvmStatic
        fun dispatch(view: View?) {
        }
    }
}
