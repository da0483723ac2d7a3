/*
 * Checks a VIP recharge-result broadcast that carries extra_bundle, then unregisters the receiver
 * so each registration handles one such result.
 */
package com.nordenor.chat.module.billing.ui.coinstore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sku.SkuType
import app.billing.tracking.RechargeResultHelper

class VipRechargeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null && intent.getBundleExtra("extra_bundle") != null) {
            if (RechargeResultHelper.instance.isRechargeSuccess(intent)) {
                val placement = SkuType.INAPP
            }
            // Intents without extra_bundle leave the receiver registered.
            RechargeResultHelper.instance.unregisterResultReceiver(this)
        }
    }
}
