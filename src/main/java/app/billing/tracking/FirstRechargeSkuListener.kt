/*
 * Billing callback for the first-recharge flow. When sku parameters arrive, it reports the first
 * first-recharge item's discount as a whole percentage to the manager's listeners and then
 * destroys the billing client; the verify callbacks do nothing.
 */
package app.billing.tracking

import app.media.codec.MediaCodecHolder
import app.payment.PaymentScene
import sku.SkuType
import com.android.billingclient.api.Purchase
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.BillingVerifyCallback
import com.nordenor.chat.module.billing.model.SkuItem

@Suppress("unused")
class FirstRechargeSkuListener(val manager: FirstRechargeManager) : BillingVerifyCallback {
    @Suppress("unused")
    override fun onVerifyResult(response: VCProto.IABVerifyResponse?, verified: Boolean, order: SkuType?, purchase: Purchase?) {

    }

    override fun onParamsReady(skuItems: Map<Int, List<SkuItem?>>) {
        val firstRechargeSkuList = skuItems[PaymentScene.FIRST_RECHARGE.value]
        if (firstRechargeSkuList != null && !firstRechargeSkuList.isEmpty()) {
            val skuItem = firstRechargeSkuList[0]
            val discount = skuItem!!.discount
            // Only strict fractions count: 0.3 becomes 30 after truncation, and a discount of 0 or
            // 1 notifies nobody.
            if (discount > 0.0f && discount < 1.0f) {
                val discountNum = (discount * 100).toInt()
                for (listener in manager.listenerList) {
                    listener?.updateDiscount(discountNum)
                }
            }
        }

        // Runs whether or not a discount was found, so the client lives only until the parameters
        // arrive.
        val paymentFlowManager = manager.getBillingClient
        paymentFlowManager?.destroy()
    }

    override fun onVerifyError(error: MediaCodecHolder?) {

    }
}
