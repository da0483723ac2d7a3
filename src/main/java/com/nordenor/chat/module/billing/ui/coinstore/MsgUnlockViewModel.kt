/*
 * Billing view model for the message-unlock purchase. When the base class delivers SKU lists keyed
 * by payment scene, it takes only the first MESSAGE_UNLOCK item, tags it with that scene and
 * publishes it as a one-item list through skuList. After a purchase is verified, it runs the base
 * handling and then asks FirstRechargeManager for a reward. On clearing, it destroys the purchase
 * helper and unregisters the receiver it holds.
 */
package com.nordenor.chat.module.billing.ui.coinstore

import com.android.billingclient.api.Purchase
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.model.SkuItem
import app.media.codec.MediaCodecHolder
import sku.SkuType
import app.payment.PaymentScene
import app.billing.tracking.FirstRechargeManager
import app.billing.tracking.RechargeResultHelper
import app.billing3.BaseBillingViewModel
import java.util.Objects

class MsgUnlockViewModel : BaseBillingViewModel() {

    @JvmField
    val multiPaymentRechargeReceiver: MsgUnlockRechargeReceiver = MsgUnlockRechargeReceiver()

    override fun onCleared() {
        purchaseHelper?.destroy()
        purchaseHelper = null
        RechargeResultHelper.instance.unregisterResultReceiver(multiPaymentRechargeReceiver)
    }

    override fun onVerifyError(context: MediaCodecHolder) {

    }

    override fun onParamsReady(skuItems: MutableMap<Int, List<SkuItem>>) {
        val skuPlacement = PaymentScene.MESSAGE_UNLOCK
        // The map is keyed by the scene's int value. A missing key or an empty list publishes
        // nothing, so skuList keeps its previous value.
        val list = skuItems[skuPlacement.value] as List<SkuItem>?
        Objects.toString(list)
        if (list != null && !list.isEmpty()) {
            val skuInventoryItems = ArrayList<SkuItem>()
            // This sets the placement on the caller's item object itself, not on a copy.
            list[0].skuPlacement = skuPlacement
            skuInventoryItems.add(list[0])
            skuList.setValue(skuInventoryItems)
        }
    }

    override fun onVerifyResult(
        verifyResponse: VCProto.IABVerifyResponse?,
        sendResult: Boolean,
        item: SkuType?,
        status: Purchase?
    ) {
        super.onVerifyResult(verifyResponse, sendResult, item, status)
        // This runs after every verify result, whatever sendResult or the response says.
        FirstRechargeManager.instance.requestReward()
    }
}
