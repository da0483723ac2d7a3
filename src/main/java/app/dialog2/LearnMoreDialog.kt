/*
 * Shows a non-cancelable dialog on a transparent window. Its body view is clipped to a rounded
 * outline, and tapping contentText is the only way to close it.
 */
package app.dialog2

import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.billing.ui.RoundOutlineProvider
import app.databinding.DialogLearnMoreBinding
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils

object LearnMoreDialog {
    @JvmStatic
    fun showLearnMoreDialog(context: ContextWrapper) {
        val binding = DataBindingUtil.inflate<DialogLearnMoreBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_learn_more,
            null,
            false
        )
        val alertDialog = AlertDialog.Builder(context).setView(binding.root).create()

        val learnMoreBinding = binding.learnMoreBody
        learnMoreBinding.root
            .setOutlineProvider(RoundOutlineProvider(DeviceUtils.dip2pxInt(14)))
        learnMoreBinding.root.setClipToOutline(true)

        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(false)
        alertDialog.show()

        // The listener is attached after show(), which is fine because the lambda holds the
        // already created dialog.
        learnMoreBinding.contentText.setOnClickListener { alertDialog.dismiss() }
    }
}
