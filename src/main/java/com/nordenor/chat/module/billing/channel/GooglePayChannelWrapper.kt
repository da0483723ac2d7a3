/*
 * Exposes an existing GooglePayChannel as a separate "GOOGLEPAY" channel by forwarding payment
 * launches and dialog dismissal to it. The constructor copies the wrapped channel's extras,
 * createInstance builds a new wrapper around the same channel, and onDestroy drops the reference,
 * after which launches only report an error.
 */
package com.nordenor.chat.module.billing.channel

import android.content.ContextWrapper
import com.nordenor.chat.module.billing.BillingCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem

/**
 * Hands payment launches to a wrapped [GooglePayChannel].
 */
class GooglePayChannelWrapper : BillingChannel {

    /**
     * Nullable so onDestroy can release it; once null, launchPayment reports "base channel null".
     */
    var googlePayChannel: GooglePayChannel? = null

    constructor(context: ContextWrapper, proxyCallback: PaymentFlowManager,
                googlePayChannel: GooglePayChannel) : super(context, proxyCallback) {
        this.googlePayChannel = googlePayChannel
        // The extras are taken once at construction, so later changes to the wrapped channel's
        // extras are not picked up.
        extras.putAll(googlePayChannel.extras)
    }

    override fun createInstance(): BillingChannel {
        // The new wrapper shares the same GooglePayChannel; calling this after onDestroy throws
        // because of the !!.
        return GooglePayChannelWrapper(context, proxyCallback, googlePayChannel!!)
    }

    override fun getChannelType(): String {
        return "GOOGLEPAY"
    }

    override fun start() {
    }

    override fun launchPayment(context: ContextWrapper, skuItem: SkuItem, callback: BillingCallback?) {
        if (googlePayChannel != null) {
            googlePayChannel!!.launchPayment(context, skuItem, callback)
        } else {
            reportError(skuItem, "base channel null")
        }
    }

    /**
     * The wrapper never asks for user info.
     */
    override fun needsUserInfo(): Boolean {
        return false
    }

    override fun onDestroy() {
        fragmentManager = null
        dismissDialog()
        // The wrapped channel is only released, not destroyed, and later dismissDialog calls do
        // nothing.
        googlePayChannel = null
    }

    /**
     * Dismisses the wrapped channel's dialog, not one owned by this wrapper.
     */
    override fun dismissDialog() {
        if (googlePayChannel != null) {
            googlePayChannel!!.dismissDialog()
        }
    }
}
