/*
 * An activity that exists to show one dialog, chosen by the Actions extra. initView reads the
 * action code and then takes the peer's details from the extra bundle. For the evaluate action, it
 * needs a non-empty target_jid or it finishes at once. For the free action, it fills a
 * FreeEvaluateDialog with the peer's jid, name and avatar, then logs that the dialog was shown.
 */
package com.nordenor.chat.module.display

import android.text.TextUtils
import app.analytics.EventTracker
import co.weldania.core.dao.CallSequences
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import app.databinding.ActivityTransparentActionsBinding
import app.calling.DialogHelper
import app.calling.FreeEvaluateDialog
import dialog.TransparentActionsDismissListener

class TransparentActionsActivity : MiVideoChatActivity<ActivityTransparentActionsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_transparent_actions
    }

    override fun initView() {
        // A missing Actions extra reads as 0, which finishes the activity straight away.
        var actions = intent.getIntExtra("Actions", 0)
        if (actions == 0) {
            finish()
        } else if (actions == ACTIONS_SHOW_EVALUATE_DIALOG) {
            // If the bundle is missing, extra is null, so targetJid is null and TextUtils.isEmpty
            // routes to finish().
            var extra = intent.getBundleExtra("extra")
            var targetJid = extra?.getString("target_jid")
            var sourceType = extra?.getString("source_type")
            if (!TextUtils.isEmpty(targetJid)) {
                // The trailing lambda runs when the evaluate dialog is done and closes this
                // activity along with it.
                DialogHelper.showEvaluateDialog(this, targetJid,sourceType) {
                    finish()
                }
            } else {
                finish()
            }
        } else if (actions == ACTIONS_SHOW_FREE_DIALOG) {
            var extra = intent.getBundleExtra("extra")
            var targetJid = extra?.getString("target_jid")
            // The peer's name and avatar come from the source and origin keys of the same bundle.
            var peerName = extra?.getString("source")
            var peerAvatar = extra?.getString("origin")
            var freeEvaluateDialog = FreeEvaluateDialog(this)
            freeEvaluateDialog.peerJid = targetJid
            freeEvaluateDialog.peerAvatar = peerAvatar
            freeEvaluateDialog?.peerName = peerName;
            freeEvaluateDialog.dismissListener = TransparentActionsDismissListener(this, 1)
            freeEvaluateDialog.showDialog()
            // Reports that the free-call end dialog was shown for this peer
            CallSequences.logOneParamEvent(EventTracker, "target_jid", targetJid, "event_freecall_end_dialog_show")

        }
    }

    companion object {
        // A closed dialog closes this host activity.
        @JvmStatic
        fun onEvaluateDialogDismiss(activity: TransparentActionsActivity, dialog: android.content.DialogInterface?) = activity.finish()

        @JvmStatic
        fun onFreeDialogDismiss(activity: TransparentActionsActivity, dialog: android.content.DialogInterface?) = activity.finish()

        /**
         * initView compares the Actions extra against these values, and 0 is not among them.
         */
        var ACTIONS_SHOW_EVALUATE_DIALOG=1;
        var ACTIONS_SHOW_FREE_DIALOG=2;
    }
}
