/*
 * Shows a gift dialog with a transparent window background that back presses and outside touches
 * cannot close. Tapping the gift image always closes it; the action button closes it only when the
 * context is a TitleProvider.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nordenor.chat.R
import app.fragment.TitleProvider
import app.databinding.DialogVipGiftBinding

object VipGiftDialog {
    @JvmStatic
    fun showDialog(context: Context?) {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<DialogVipGiftBinding>(
            inflater, R.layout.dialog_vip_gift, null, false)
        val dialog = AlertDialog.Builder(context!!)
            .setView(binding.root)
            .create()
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // With cancel turned off, only the two click handlers below can close the dialog.
        dialog.setCancelable(false)

        binding.giftImage.setOnClickListener { v: View? ->
            onCloseClick(dialog, v)
        }
        binding.actionButton.setOnClickListener { v: View? ->
            onDismissClick(context, dialog, v)
        }

        dialog.show()
    }

    @JvmStatic
    fun onDismissClick(context: Context, dialog: AlertDialog, v: View?) {
        // For any other context the action button leaves the dialog open.
        if (context is TitleProvider) {
            dialog.dismiss()
        }
    }

    @JvmStatic
    fun onCloseClick(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }
}
