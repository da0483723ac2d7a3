/*
 * Shows only the first item of the first-recharge SKU list, tagged with that placement; a missing
 * or empty list leaves skuList unchanged. skuList is set with setValue, so onParamsReady must run
 * on the main thread, and verification errors are ignored.
 */
package app.billing3

import app.media.codec.MediaCodecHolder
import app.payment.PaymentScene
import com.nordenor.chat.module.billing.model.SkuItem

class FirstRechargeViewModel : BaseBillingViewModel() {


    override fun onParamsReady(skuItems: MutableMap<Int, List<SkuItem>>) {
        val list = skuItems[PaymentScene.FIRST_RECHARGE.value]
        if (list != null && list.isNotEmpty()) {
            val contentList: MutableList<SkuItem> = ArrayList()
            list.first().apply {
                this.skuPlacement = PaymentScene.FIRST_RECHARGE
            }.let {
                contentList.add(it)
            }
            skuList.value = contentList

        }
    }

    override fun onVerifyError(errorCode: MediaCodecHolder) {}
}
