/*
 * Listens for recharge result broadcasts through RechargeResultHelper. For each successful result
 * whose extras bundle carries a price, it reports a purchase to EventTracker and logs an
 * "event_purchase" event. Registration happens in the initializer, so creating an instance starts
 * listening, and the receiver getter hands the same receiver back to the owner.
 */
package com.nordenor.chat.module.billing.util

import app.analytics.EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.billing.tracking.RechargeResultHelper

/**
 * 封装支付结果相关统计
 */
public class BillingTrackHelper {
    private val multiPaymentResultReceiver: BroadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && !TextUtils.isEmpty(intent.action)) {
                // Failed recharges return here, before any bundle is read.
                if (!RechargeResultHelper.instance.isRechargeSuccess(intent)) {
                    return@onReceive
                }
                var bundle : Bundle? = intent.getBundleExtra("extra_bundle")
                if (bundle != null && bundle.containsKey("extra_price_micros")) {
                    var js: HashMap<String, Any?> = HashMap<String, Any?>();
                    var extraDataKeys = bundle.keySet()
                    for (key in extraDataKeys) {
                        // Every key except "extra_data" is copied into the map as its string form,
                        // and a null value becomes the text "null".
                        if (!TextUtils.equals(key, "extra_data")){
                            js.put(key, bundle.get(key)?.toString() ?: "null");
                        }
                    }
                    var discount = bundle.getFloat("extra_log_discount")
                    // A missing, zero, negative or NaN discount becomes 1.0, so the full price is
                    // reported; for example, price 500.0 with discount 0.8 reports 400.0.
                    if (!(discount > 0.0f)) {
                        discount = 1.0f
                    }
                    // The "currency" value, or "" when it is absent, is passed on as the sku.
                    var sku = bundle.getString("currency", "")
                    // Purchase tracking needs main info to be loaded, tracking to be enabled, and
                    // the sku not to be blacklisted; type 1 reports only the first purchase.
                    EventTracker.reportFacebookPurchase(js, sku, bundle.getDouble("extra_price_micros") * discount)
                    // These puts replace the string copies from the loop with the raw double price
                    // and the currency string, only after the purchase report has received the
                    // string-valued map.
                    js.put("extra_price_micros", bundle.getDouble("extra_price_micros"))
                    js.put("currency", bundle.getString("currency"))

                    EventTracker.logEvent("event_purchase", js)
                }
            }
        }
    }

    // The receiver this helper registered, for its owner to unregister.
    val receiver: BroadcastReceiver
        get() = multiPaymentResultReceiver

    init {
        RechargeResultHelper.instance.registerResultReceiver(multiPaymentResultReceiver)
    }
}
