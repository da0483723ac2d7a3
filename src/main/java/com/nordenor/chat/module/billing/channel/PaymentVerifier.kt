/*
 * Checks a payment result once the user is back in the activity that started it, with a kind-0
 * LifecycleDispatcher calling performVerify on resume. performVerify fires an async verify through
 * the channel provider and also sends a verify request. That request's callbacks write the result
 * and reason into data, log a tracking event and send data as a result broadcast.
 */
package com.nordenor.chat.module.billing.channel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import app.billing.tracking.BillingManagerHolder
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.protocol.nano.VCProto
import app.session.SessionUtils
import app.analytics.EventTracker

/**
 * Chrome Tab 支付返回后的结果核验
 */
class PaymentVerifier(context: Activity, val data: Bundle) {

    /**
     * Only the class name is kept, not the Activity, and it is what the dispatcher compares on
     * resume.
     */
    val activityName: String = context.javaClass.simpleName
    var lifecycleCallbacks: LifecycleDispatcher? = null

    fun unregisterCallbacks() {
        lifecycleCallbacks?.let {
            AppHolder.getApp().unregisterActivityLifecycleCallbacks(it)
        }
    }

    /**
     * 支付返回后执行核验
     */
    internal fun performVerify() {
        // Without an orderId nothing is sent and no result broadcast happens.
        if (data.containsKey("orderId")) {
            BillingChannelProvider.getChannel().verifyOrderAsync(data)

            BillingChannel.createPaymentVerify(
                data,
                null,
                { resp -> handleVerifyResponse(resp as VCProto.PaymentVerifyResponse?) },
                { e -> handleVerifyError(e as Throwable?) }
            )
        }
    }

    fun handleVerifyResponse(response: VCProto.PaymentVerifyResponse?) {
        val status: String
        // Success needs a response, status 1 and payStatus TXN_SUCCESS together; anything else, a
        // null response included, is reported as failed with reason "exception".
        if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
            SessionUtils.getSessionManager().saveAccountInfo(response.accountInfo)
            status = "success"
            finishWithResult("success", "success")
        } else {
            status = "failed"
            finishWithResult("failed", "exception")
        }
        data.putString("from", "chromeTab")
        EventTracker.logOtherPaymentVerify(status, null, data, null)
    }

    fun handleVerifyError(e: Throwable?) {
        val msg = if (e == null) "" else e.message
        data.putString("from", "chromeTab")
        EventTracker.logOtherPaymentVerify("failed", "verify failed", data, msg)
        finishWithResult("failed", "exception")
    }

    /**
     * Writes into the shared data Bundle, so the broadcast carries every key already in it plus
     * the result and message.
     */
    fun finishWithResult(result: String, msg: String) {
        data.putString("extra_result", result)
        data.putString("extra_msg", msg)
        BillingManagerHolder.getBillingManager().sendResultBroadcast(data)
    }
}
