/*
 * Hands a created payment order to an external payment app, then verifies the outcome when this
 * screen comes back into view. initView builds the payment bundle and launches the payment intent,
 * onPause arms a flag, and the next onResume uses it to call notifyPaymentResult. Each
 * verification outcome, and a failed launch, ends in finishWithResult, which writes the result
 * into the bundle, broadcasts it and closes the screen. extraBundle is the state every step reads
 * and writes, and it is saved across recreation.
 */
package com.nordenor.chat.module.billing.ui.intent

import app.analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.module.billing.channel.BillingChannelProvider
import app.databinding.UpiLayoutBinding
import payment.PaymentUtils
import app.session.SessionManager
import app.billing.tracking.RechargeResultHelper

class BrowserPaymentActivity : MiVideoChatActivity<UpiLayoutBinding>() {

    /**
     * An "orderId" key here marks an order as ready to verify; result, message and "from" keys are
     * added along the way.
     */
    private var extraBundle: Bundle? = Bundle()
    private var orderResponse: VCProto.PaymentOrderResponse? = null

    override fun getLayoutId(): Int = R.layout.activity_upi_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedExtraBundle = savedInstanceState?.getBundle(EXTRA_DATA)
        // Only a saved bundle that already has an order id is merged back, flagged with
        // "page_restored".
        if (savedExtraBundle != null && savedExtraBundle.containsKey("orderId")) {
            extraBundle?.putAll(savedExtraBundle)
            extraBundle?.putBoolean("page_restored", true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, including the one caused by launching the payment app, arms verification for
        // the next resume.
        pausedWhileProcessing = true
    }

    override fun onResume() {
        super.onResume()

        // Back from the payment app: verify the order if one exists, otherwise close.
        if (!pausedWhileProcessing) return

        val extra = extraBundle
        // Without an order id there is nothing to verify, so the screen closes without
        // broadcasting a result.
        if (extra == null || !extra.containsKey("orderId")) {
            finish()
        } else {
            extraBundle?.putString("extra_result_code", "-2")
            notifyPaymentResult()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(EXTRA_DATA, extraBundle)
    }

    override fun initView() {
        val extraData = PaymentUtils.getExtraBundle(intent)
        extraBundle = extraData
        orderResponse = intent.getParcelableExtra("extra_create_order_resp")

        binding!!.presenter.loadingView.visibility = View.VISIBLE

        // A bundle that already has an order id skips the launch and only arms the flag, so the
        // next onResume goes straight to verification.
        if (extraBundle != null && extraBundle?.containsKey("orderId") == true) {
            pausedWhileProcessing = true
        } else {
            val packageName = extraBundle?.getString("package_name")
            extraBundle = PaymentUtils.createPaymentExtraData(extraBundle, packageName, orderResponse)

            val orderResp = orderResponse
            // Only order status 1 launches payment; status 2 logs "2" as the error value, a null
            // response logs "orderResponse is null", and both still go through verification.
            if (orderResp == null || orderResp.status != 1) {
                extraBundle?.putString("from", "upiPurchase")
                val orderErrorValue = orderResponse?.status?.toString() ?: "orderResponse is null"
                EventTracker.logOtherPaymentVerify("failed", "Response Error ", extraBundle!!, orderErrorValue)
                notifyPaymentResult()
            } else {
                val intent = PaymentUtils.createPaymentIntent(orderResp, packageName, extraBundle)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    extraBundle?.putString("from", "startPay")
                    val errorMsg = e.message
                    val bundle = extraBundle ?: Bundle()
                    EventTracker.logOtherPaymentVerify("failed", "Launch intent APP Error", bundle, errorMsg)
                    finishWithResult("failed", "exception")
                }
            }
        }

        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Cleared at the start of notifyPaymentResult, so one resume triggers at most one
     * verification.
     */
    private var pausedWhileProcessing = false

    private fun notifyPaymentResult() {
        pausedWhileProcessing = false
        val bundle = extraBundle ?: Bundle()
        BillingChannel.createPaymentVerify(bundle, null,
            { response ->
                val result: String
                // Status 1 with payStatus "TXN_SUCCESS" is success; status 1 with any other
                // payStatus, or a null response, is failed.
                if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                    SessionManager.get().saveAccountInfo(response.accountInfo)
                    result = "success"
                    finishWithResult("success", "success")
                } else {
                    result = "failed"
                    finishWithResult("failed", "exception")
                }
                extraBundle?.putString("from", "paymentVerify")
                EventTracker.logOtherPaymentVerify(result, null, extraBundle ?: Bundle(), null)
                // Both callbacks hand the bundle to the channel's own order check after the local
                // result is reported.
                BillingChannelProvider.getChannel().verifyOrderAsync(extraBundle ?: Bundle())
            },
            { throwable ->
                extraBundle?.putString("from", "paymentVerify")
                val errorMsg = if (throwable == null) "" else throwable.message
                EventTracker.logOtherPaymentVerify("failed", "paytm verify failed", extraBundle ?: Bundle(), errorMsg)
                finishWithResult("failed", "exception")
                BillingChannelProvider.getChannel().verifyOrderAsync(extraBundle ?: Bundle())
            }
        )
    }

    private fun finishWithResult(result: String, msg: String) {
        extraBundle?.putString("extra_result", result)
        extraBundle?.putString("extra_msg", msg)

        // Listeners receive the bundle with "extra_result" and "extra_msg" already written.
        RechargeResultHelper.instance.sendResultBroadcast(extraBundle)
        val currentBinding = binding
        if (currentBinding != null) {
            currentBinding.presenter.loadingView.visibility = View.GONE
        }
        finish()
    }

    companion object {
        const val EXTRA_DATA = "extraData"

        @JvmStatic
        fun start(context: Context, bundle: Bundle?, response: VCProto.PaymentOrderResponse?) {
            val intent = Intent(context, BrowserPaymentActivity::class.java)
            // initView reads the order response back under "extra_create_order_resp".
            intent.putExtra("extra_data", bundle)
            intent.putExtra("extra_create_order_resp", response)
            context.startActivity(intent)
        }
    }
}
