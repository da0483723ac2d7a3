/*
 * Base for full-screen dialogs built on an AlertDialog. The init block sets a titleless,
 * transparent window, inflates an overlay layout and places the subclass's createContentView
 * result inside its container. Tapping the overlay dismisses the dialog when
 * cancel-on-touch-outside holds. A FreeEvaluateDialog can't be cancelled by back or outside touch
 * and has no container background.
 */
package com.nordenor.chat.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.databinding.DialogBaseBinding
import app.calling.FreeEvaluateDialog

abstract class BaseDialog(private val mContext: Context) {
    val alertDialog: AlertDialog = AlertDialog.Builder(mContext).create()
    val binding: DialogBaseBinding

    open fun isCanceledOnTouchOutside(): Boolean {
        return this !is FreeEvaluateDialog
    }

    open fun isCancelable(): Boolean {
        return this !is FreeEvaluateDialog
    }

    /**
     * The open checks and createContentView run from this block during base construction, before a
     * subclass's own properties are initialized, so overrides must not rely on them.
     */
    init {
        // A window feature must be requested before content is set, so this step comes first.
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        alertDialog.setCancelable(isCancelable())

        binding = DataBindingUtil.inflate<DialogBaseBinding>(LayoutInflater.from(mContext), R.layout.dialog_base, null, false)

        binding.overlayView.setOnClickListener {
            if (isCanceledOnTouchOutside()) {
                dismissDialog()
            }
        }

        binding.container.setOnClickListener(NoOpClickListener())
        val content = createContentView(binding.container)
        binding.container.addView(content)

        if (this is FreeEvaluateDialog) {
            binding.container.background = null
        }
        alertDialog.setView(binding.root)
    }

    abstract fun createContentView(parent: FrameLayout): View

    open fun showDialog() {
        if (!alertDialog.isShowing) {
            alertDialog.show()
            val params = WindowManager.LayoutParams()
            // Sizing happens after show: the current attributes are copied and both dimensions
            // widened to fill the screen.
            params.copyFrom(alertDialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            alertDialog.window!!.attributes = params

            // Removing the decor padding lets the overlay reach the window edges.
            alertDialog.window!!.decorView.setPadding(0, 0, 0, 0)
        }
    }

    fun dismissDialog() {
        // Dismiss is skipped when the dialog isn't showing, and a dismiss that throws is ignored.
        if (alertDialog.isShowing) {
            try {
                alertDialog.dismiss()
            } catch (e: IllegalStateException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }
}
