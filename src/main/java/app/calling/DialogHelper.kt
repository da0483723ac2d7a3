package app.calling

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import async.AsyncExecutor
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.utility.UIHelper

/**
 * The call screens' dialogs: the confirmation to close a video chat, the recharge reminder while
 * coins run low and the evaluation of the anchor after a call.
 */
object DialogHelper {

    /** Asks before the user leaves the video chat; confirm runs the action. */
    @JvmStatic
    fun showVideoCloseConfirmDialog(activity: Activity?, onConfirm: Runnable) {
        if (!UIHelper.isValidActivity(activity)) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_video_chat_close, null)
        val dialog = create(activity!!, view)
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener(DialogClickHandler(dialog, onConfirm, 0))
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(DialogButtonClickHandler(dialog, 1))
        dialog.show()
    }

    /** Tells how many minutes the coins still last; recharge runs the action. */
    @JvmStatic
    fun showRechargeDialog(activity: Activity?, minutesLeft: Int, onRecharge: Runnable) {
        if (!UIHelper.isValidActivity(activity)) return
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_recharge_coins, null)
        val dialog = create(activity!!, view)
        view.findViewById<TextView>(R.id.tv_desc)!!.text =
            activity.resources.getQuantityString(R.plurals.recharge_minutes_left, minutesLeft, minutesLeft)
        view.findViewById<View>(R.id.tv_recharge)!!.setOnClickListener(DialogClickHandler(dialog, onRecharge, 0))
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener(DialogButtonClickHandler(dialog, 1))
        dialog.show()
    }

    /** Lets the user like the anchor after a call; onDone runs when the dialog goes away. */
    @JvmStatic
    fun showEvaluateDialog(activity: Activity, targetJid: String?, sourceType: String?, onDone: () -> Unit) {
        val view = LayoutInflater.from(activity).inflate(R.layout.evaluate_dialog_layout, null)
        val dialog = create(activity, view)
        dialog.setOnDismissListener { onDone() }
        view.findViewById<View>(R.id.iv_like)!!.setOnClickListener {
            if (targetJid != null) {
                AsyncExecutor.executeAsync(ApiProvider.requestEvaluate(targetJid, true))
            }
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.iv_cancel)!!.setOnClickListener(DialogButtonClickHandler(dialog, 1))
        dialog.show()
    }

    private fun create(activity: Activity, view: View): AlertDialog {
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        // The layout draws its own background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    @JvmStatic
    fun runYesAndDismiss(dialog: AlertDialog, action: Runnable?, view: View?) {
        dialog.dismiss()
        action?.run()
    }

    @JvmStatic
    fun runNoAndDismiss(dialog: AlertDialog, action: Runnable?, view: View?) {
        dialog.dismiss()
        action?.run()
    }

    @JvmStatic
    fun onConfirmClick(dialog: AlertDialog, view: View?) {
        dialog.dismiss()
    }

    @JvmStatic
    fun onCancelClick(dialog: AlertDialog, view: View?) {
        dialog.dismiss()
    }

    @JvmStatic
    fun dismissDialog(dialog: AlertDialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /** Dismisses even when the window is already gone, without failing. */
    @JvmStatic
    fun dismissQuietly(dialog: AlertDialog?) {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dispatchDismiss(listener: DialogInterface.OnDismissListener?, dialog: DialogInterface) {
        listener?.onDismiss(dialog)
    }

    /** A cancelled dialog is dismissed too, so the dismiss listener hears of it. */
    @JvmStatic
    fun dispatchCancel(listener: DialogInterface.OnDismissListener?, dialog: DialogInterface) {
        listener?.onDismiss(dialog)
    }
}
