/*
 * Shows a non-cancelable alert dialog built from a data-bound layout. Its close button only
 * dismisses the dialog; its recharge button logs an event, opens the coin store with the caller's
 * entry value and then dismisses. After showing, the dialog's window gets a transparent background
 * and full width with side padding, and one event is logged per call.
 */
package app.dialog2

import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.billing3.CoinStoreLauncher
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.DialogBalanceNotEnoughBinding

@SuppressLint("InflateParams")
object InsufficientCoinsDialog {

    @JvmStatic
    fun showDialog(context: Context?, methodEntry: String?) {
        // With a null root and attachToRoot false, the layout is inflated detached so the builder
        // can host it.
        val binding: DialogBalanceNotEnoughBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_balance_not_enough, null, false
        )

        // A null context is force-unwrapped here and throws.
        val coinDialog = AlertDialog.Builder(context!!)
            .setView(binding.root)
            .create()

        coinDialog.setCancelable(false)
        binding.closeButton.setOnClickListener { dismissOnClick(coinDialog, it) }
        binding.rechargeButton.setOnClickListener { openCoinStoreOnClick(context, methodEntry, coinDialog, it) }
        coinDialog.show()

        // Window styling is best effort; failures are ignored.
        try {
            coinDialog.window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                // Together with the MATCH_PARENT width below, this leaves a 30 dp gap at each
                // screen edge.
                decorView.setPadding(DeviceUtils.dip2pxInt(30), 0, DeviceUtils.dip2pxInt(30), 0)

                val layoutParams = attributes.apply {
                    width  = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // Assigning the attributes back pushes the changed width and height to the window.
                attributes = layoutParams
            }
        } catch (e: Exception) {
        }

        EventTracker.logEvent("event_chatroom_coins_insufficient")
    }

    private fun openCoinStoreOnClick(context: Context, methodEntry: String?, coinDialog: Dialog, it: View?) {
        EventTracker.logEvent("event_chatroom_no_coins_click_paid")
        CoinStoreLauncher.show(context, "coins_insufficient", methodEntry)
        coinDialog.dismiss()
    }

    private fun dismissOnClick(coinDialog: Dialog, it: View?) {
        coinDialog.dismiss()
    }
}
