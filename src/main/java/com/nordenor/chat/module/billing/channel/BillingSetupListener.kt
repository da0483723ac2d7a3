/*
 * Receives billing results for a GooglePayChannel and turns them into channel state changes, UI
 * updates and analytics events, choosing the work by the type fixed at construction. The type 0
 * path handles a consume result: on success it drops the consumed purchase from the channel's
 * purchases, then it always logs. Any other type handles the billing connection: it logs the
 * outcome, connects and queries purchases on success, then hands control back to the
 * PaymentFlowManager stored as the channel's setupCallback. A disconnection only logs an event
 * with the channel's source.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics.EventTracker
import callbacks.CloseableResultListener
import callbacks.ResultListener
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.PendingPurchaseState
import app.media.codec.MediaCodecHolder

/**
 * Type 0 handles a consume result, any other type handles the billing setup result.
 */
class BillingSetupListener(val googlePayChannel: GooglePayChannel, val type: Int) :
    ResultListener, CloseableResultListener {

    /**
     * A result.value of 0 counts as success in both branches; any other value is logged with no
     * state change.
     */
    override fun onResult(result: MediaCodecHolder) {
        when (type) {
            0 -> {
                if (result.value == 0) {
                    // result.obj is cast to a nullable String and used to pick the purchase to
                    // remove from googlePayChannel.purchases.
                    googlePayChannel.removeConsumedPurchase(
                        result.obj as String?,
                        googlePayChannel.purchases
                    )
                }
                // Logged for every consume result, successful or not, tagged with the channel's
                // consume tag.
                EventTracker.logBillingConsume(
                    result,
                    googlePayChannel.source,
                    googlePayChannel.targetJid,
                    googlePayChannel.getConsumeTag()
                )
            }
            else -> {
                val source = googlePayChannel.source
                val targetJid = googlePayChannel.targetJid
                val params = EventTracker.createCommonParams()
                // "result" is "true" or "false" and "response" the raw code, so a value of 7 logs
                // result "false", response "7".
                params.put("result", (result.value == 0).toString())
                params.put("response", result.value.toString())
                params.put("source", source)
                params.put("target_jid", targetJid)
                EventTracker.logEvent("event_billing_setup", params)
                if (result.value == 0) {
                    // The channel is marked connected before purchases are queried; this pair runs
                    // only on success.
                    googlePayChannel.onBillingConnected()
                    googlePayChannel.queryAndHandlePurchase(true)
                }
                // Throws if setupCallback is null or not a PaymentFlowManager; this runs after
                // logging for both success and failure.
                val setupCallback = googlePayChannel.setupCallback as PaymentFlowManager
                val pendingFlowSubject = setupCallback.pendingFlowSubject
                // When hasObservers() is true, only the progress is hidden. Otherwise a pending state of type
                // 2 is emitted; it carries the pending sku only on success, so a failed setup
                // emits it with no sku.
                if (pendingFlowSubject.hasObservers()) {
                    setupCallback.hideProgress()
                } else {
                    val state = PendingPurchaseState()
                    state.pendingType = PendingPurchaseState.TYPE_PENDING_BILLING_SETUP
                    if (result.value == 0) {
                        state.pendingSku = setupCallback.pendingSkuItem
                    }
                    pendingFlowSubject.onNext(state)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only logs with the channel's source; no reconnection is started here.
        co.weldania.core.dao.CallSequences.logOneParamEvent(EventTracker, "source", googlePayChannel.source, "event_billing_disconnected")
    }
}
