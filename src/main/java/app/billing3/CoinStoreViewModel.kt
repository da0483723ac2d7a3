/*
 * Builds the coin store's SKU list from the per-scene SKU map, leading with a first-recharge offer
 * when the reward is active, and raises rechargeRequired when verification fails with certain
 * codes.
 */
package app.billing3

import androidx.lifecycle.MutableLiveData
import app.media.codec.MediaCodecHolder
import com.nordenor.chat.module.billing.model.SkuItem
import app.payment.PaymentScene
import app.billing.tracking.RewardManagerHolder

class CoinStoreViewModel : BaseBillingViewModel() {

    // 充值不足提示
    val rechargeRequired = MutableLiveData(false)
    /**
     * Both aliases point to the same LiveData as rechargeRequired.
     */
    val rechargeRequiredLiveData = rechargeRequired
    val mutableRechargeRequired = rechargeRequired

    override fun onParamsReady(skuItems: MutableMap<Int, List<SkuItem>>) {
        toast.postValue(false)
        val coinsList = skuItems[PaymentScene.COINS_STORE.value]
        val list = skuItems[PaymentScene.FIRST_RECHARGE.value]

        // 首充
        val contentList: MutableList<SkuItem> = ArrayList()
        if (RewardManagerHolder.getRewardManager().rewardActive && !list.isNullOrEmpty()) {
            list.first().apply {
                this.skuPlacement = PaymentScene.FIRST_RECHARGE
            }.let {
                contentList.add(0, it)
            }
        }

        if (coinsList != null) {
            val firstListSize = contentList.size
            for (skuItem in coinsList) {
                // Items with discount -1 move to the front only when no first-recharge item was
                // added; each goes to index 0, so later ones precede earlier ones. Example: coins
                // [A(-1), B, C(-1)] give [C, A, B].
                if (skuItem.discount == -1F && firstListSize == 0) {
                    skuItem.apply {
                        this.skuPlacement = PaymentScene.COINS_STORE
                    }.let {
                        contentList.add(firstListSize, it)
                    }
                } else {
                    contentList.add(skuItem)
                }
            }
            // Nothing is posted when the coin list is missing, even if a first-recharge item was
            // collected.
            skuList.postValue(contentList)
        }
    }

    override fun onVerifyError(errorCode: MediaCodecHolder) {
        val errorCodeValue = errorCode.value
        // Codes 0 and 1 are ignored.
        if (errorCodeValue != 0 && errorCodeValue != 1) {
            // 充值不足
            rechargeRequired.postValue(true)
        }
    }
}
