/*
 * Logs the outcome of a message-unlock recharge broadcast for the target jid, then unregisters
 * itself, so each registration handles one result.
 */
package com.nordenor.chat.module.billing.ui.coinstore

import app.analytics.EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.billing.tracking.RechargeResultHelper

class MsgUnlockRechargeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.getBundleExtra("extra_bundle") != null) {
            val bundle = intent.getBundleExtra("extra_bundle")
            val jid = bundle?.getString("target_jid")
            val rechargeType = ""
            if (RechargeResultHelper.instance.isRechargeSuccess(intent)) {
                EventTracker.logUnlockChatDialogUnlockResult(jid, rechargeType, true)
            } else {
                // On failure, the second argument carries the intent's extra_msg.
                EventTracker.logUnlockChatDialogUnlockResult(jid, intent.getStringExtra("extra_msg"), false)
            }
            // Only intents carrying extra_bundle reach this line, so other broadcasts leave the
            // receiver registered.
            RechargeResultHelper.instance.unregisterResultReceiver(this)
        }
    }
}
