/*
 * Runs a web payment in three steps. onCreate requests an order for the bundle in "extra_bundle".
 * onOrderCreated records the order as pending and opens the page for result. onActivityResult then
 * asks the server to verify that order. Every failure path logs through EventTracker and finishes.
 * Only a verified "TXN_SUCCESS" saves the returned account, clears the pending order and
 * broadcasts a success result. The order bundle is kept in saved state, so the verify step still
 * works after the activity is recreated.
 */
package com.nordenor.chat.module.billing.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventTracker
import app.billing.tracking.RechargeResultHelper
import app.payment.web.PaymentOrderListener
import app.payment.web.PaymentVerifyListener
import app.payment.web.WebPaymentLauncher
import app.payment.web.WebViewChannelLauncher
import app.session.SessionUtils
import async.AsyncExecutor
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.PaymentRestorer
import io.reactivex.disposables.Disposable
import payment.PaymentUtils

/**
 * The web-view payment channel: creates the order for the sku in "extra_bundle", opens its page
 * in WebPaymentActivity, and asks the server whether the order was paid once the page closes.
 * Only the server's answer changes the account; an unpaid order stays pending for the restorer.
 */
class WebViewChannelActivity : AppCompatActivity() {
    /**
     * The starting sku bundle, used for the order request and for logging.
     */
    var extraBundle: Bundle? = null
    /**
     * Set once the order exists; it carries the data that the verify request needs.
     */
    private var orderBundle: Bundle? = null
    /**
     * Holds only the latest request; onDestroy disposes it so its listeners do not run on a
     * destroyed activity.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.getBundleExtra("extra_bundle")
        if (bundle == null) {
            finish()
            return
        }
        extraBundle = bundle
        orderBundle = savedInstanceState?.getBundle("order_bundle")
        // Only the first creation requests an order; a recreated activity relies on the restored
        // orderBundle instead.
        if (savedInstanceState == null) {
            disposable = AsyncExecutor.executeAsync(
                ApiProvider.requestPaymentOrder(PaymentUtils.parseBundle(bundle)),
                PaymentOrderListener(this, 0),
                PaymentOrderListener(this, 1)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val bundle = orderBundle
        // Other request codes are ignored, and with no order bundle there is nothing to verify.
        if (requestCode != REQUEST_PAYMENT || bundle == null) {
            return
        }
        // Verification runs whatever resultCode the page returned, so an order is checked even
        // when the user backed out of the page.
        disposable = AsyncExecutor.executeAsync(
            ApiProvider.requestPaymentVerify(PaymentUtils.parseBundle(bundle)),
            PaymentVerifyListener(this, bundle),
            PaymentVerifyListener(bundle, this)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when present; a null orderBundle is simply not written.
        orderBundle?.let { outState.putBundle("order_bundle", it) }
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Ties the page launch in onOrderCreated to the check in onActivityResult.
         */
        private const val REQUEST_PAYMENT = 1001

        @JvmStatic
        fun start(context: Context, bundle: Bundle?) {
            WebViewChannelLauncher.start(context, bundle)
        }

        @JvmStatic
        fun onOrderCreated(activity: WebViewChannelActivity, response: VCProto.PaymentOrderResponse?) {
            // Logging needs a bundle, so an empty one stands in when no extras were kept.
            val extras = activity.extraBundle ?: Bundle()
            // An order counts as created only with status 1 and a non-empty targetURL; anything
            // else, including a null response, is logged as an error response.
            if (response == null || response.status != 1 || TextUtils.isEmpty(response.targetURL)) {
                EventTracker.logPaymentCreateOrderResult("failed", "error response", extras, null)
                activity.finish()
                return
            }
            EventTracker.logPaymentCreateOrderResult("success", null, extras, null)
            val bundle = PaymentUtils.createPaymentExtraData(extras, null, response)
            activity.orderBundle = bundle
            // Kept until the server has answered for it, so a lost answer is checked again later.
            PaymentRestorer.instance.appendPendingOrders(bundle)
            // The page's result comes back through onActivityResult with REQUEST_PAYMENT.
            WebPaymentLauncher.startForResult(activity, bundle, REQUEST_PAYMENT)
        }

        @JvmStatic
        fun onOrderCreateError(activity: WebViewChannelActivity, throwable: Throwable) {
            EventTracker.logPaymentCreateOrderResult("failed", "create order failed", activity.extraBundle, throwable.toString())
            activity.finish()
        }

        @JvmStatic
        fun onPaymentVerified(activity: WebViewChannelActivity, bundle: Bundle, response: VCProto.PaymentVerifyResponse?) {
            // Both verify paths tag the bundle, so logs and the broadcast show which channel the
            // order came from.
            bundle.putString("from", "webview")
            // All three must hold: a response exists, its status is 1 and its payStatus is
            // "TXN_SUCCESS".
            if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                SessionUtils.getSessionManager().saveAccountInfo(response.accountInfo)
                // Only a confirmed payment clears the pending order; every failure leaves it
                // pending.
                PaymentRestorer.instance.removePendingOrders(bundle)
                bundle.putString("extra_result", "success")
                bundle.putString("extra_msg", "success")
                RechargeResultHelper.instance.sendResultBroadcast(bundle)
                EventTracker.logOtherPaymentVerify("success", null, bundle, null)
            } else {
                EventTracker.logOtherPaymentVerify("failed", null, bundle, null)
            }
            // The screen closes whatever the answer, because the result reaches others only
            // through the broadcast and the logs.
            activity.finish()
        }

        @JvmStatic
        fun onPaymentVerifyError(bundle: Bundle, activity: WebViewChannelActivity, throwable: Throwable) {
            bundle.putString("from", "webview")
            // Logs the throwable's message here, while onOrderCreateError logs toString().
            EventTracker.logOtherPaymentVerify("failed", "verify failed", bundle, throwable.message)
            activity.finish()
        }
    }
}
