/*
 * Dialog fragment that shows a shared centered layout. onCreateView inflates it, makes the message
 * text dismiss, makes the confirm text run confirmListener and then dismiss, and turns off back
 * and outside cancelling. Subclasses add their content in onInitContent, which runs before the
 * view is returned. onStart sizes the window to the screen width less 36 dp on each side.
 */
package com.nordenor.chat.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper
import app.databinding.BaseCenterDialogBinding
import app.videocall.BaseDialogFragment

open class BaseCenterDialog : BaseDialogFragment() {
    /**
     * Null until onCreateView inflates the layout.
     */
    @JvmField
    var binding: BaseCenterDialogBinding? = null

    var confirmListener: View.OnClickListener? = null

    companion object {
        const val TAG: String = "BaseCenterDialog"

        /** The close click: the dialog goes without calling confirmListener. */
        @JvmStatic
        fun onCloseClick(dialog: BaseCenterDialog, view: View?) = dialog.dismissAllowingStateLoss()

        /** The confirm click: confirmListener runs first, then the dialog goes. */
        @JvmStatic
        fun onConfirmClick(dialog: BaseCenterDialog, view: View) {
            dialog.confirmListener?.onClick(view)
            dialog.dismissAllowingStateLoss()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        prepareDialog()

        binding = DataBindingUtil.inflate<BaseCenterDialogBinding>(inflater, R.layout.dialog_base_center, null, false)

        val closeListener = View.OnClickListener { dismissAllowingStateLoss() }
        val confirmClickListener = View.OnClickListener { view ->
            val listener = confirmListener
            if (listener != null) {
                listener.onClick(view)
            }
            dismissAllowingStateLoss()
        }
        binding?.messageText?.setOnClickListener(closeListener)
        binding?.confirmText?.setOnClickListener(confirmClickListener)

        // With cancelling off, only the two click handlers close the dialog.
        setCancelable(false)

        onInitContent()

        return binding?.root
    }


    final override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        // getDialog returns null when the fragment isn't shown as a dialog, and sizing is skipped
        // then.
        if (dialog != null && dialog.getWindow() != null) {
            val windowWidth = UIHelper.getScreenWidth(AppHolder.getApp())
            // For example, a 1080 px screen where dp2px(36f) gives 108 px yields 1080 - 216 = 864
            // px.
            val windowWidthX = windowWidth - DisplayUtils.dp2px(36f) * 2

            dialog.getWindow()!!.setLayout(windowWidthX, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun onInitContent() {
    }
}
