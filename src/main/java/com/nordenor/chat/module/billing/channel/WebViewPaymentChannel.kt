/*
 * Payment channel that completes a purchase in WebViewChannelActivity, using the BillingChannel
 * base for bundle building, sheets and error reporting.
 */
package com.nordenor.chat.module.billing.channel

import android.content.ContextWrapper
import com.nordenor.chat.module.billing.BillingCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.webview.WebViewChannelActivity

class WebViewPaymentChannel(context: ContextWrapper, proxyCallback: PaymentFlowManager) :
        BillingChannel(context, proxyCallback) {

    override fun launchPayment(
            context: ContextWrapper,
            skuItem: SkuItem,
            callback: BillingCallback?
    ) {
        // An item without a product id is reported as an error and nothing opens; when
        // needsUserInfo is true, the launch is deferred into the block handed to showPaymentSheet.
        if (hasProductId(skuItem)) {
            if (needsUserInfo()) {
                showPaymentSheet(skuItem) { launchPaymentChannelActivity(skuItem) }
            } else {
                launchPaymentChannelActivity(skuItem)
            }
        } else {
            reportError(skuItem, "invalid skuItem")
        }
    }

    private fun launchPaymentChannelActivity(skuItem: SkuItem) {
        val paymentBundle = buildPaymentBundle(skuItem, null)
        WebViewChannelActivity.start(this.context, paymentBundle)
    }

    override fun getChannelType(): String {
        return "WEBVIEW"
    }

    override fun createInstance(): BillingChannel {
        // The copy carries over the payment channel, extras and fragment manager so it launches
        // the same way as this instance.
        val channel = WebViewPaymentChannel(context, proxyCallback)
        channel.setPaymentChannel(paymentChannel)
        channel.extras.putAll(extras)
        channel.fragmentManager = fragmentManager
        return channel
    }

    override fun start() {

    }

    override fun onDestroy() {
        // The fragment manager is dropped before the dialog is dismissed.
        fragmentManager = null
        dismissDialog()
    }
}
