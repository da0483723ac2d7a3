/*
 * Converts a server IabSku into a billing SkuItem, copying most fields one to one and deriving two
 * price values. The type string is upper-cased with Locale.US and looked up with SkuType.valueOf,
 * which throws on a name it does not know. priceMicros comes from the numeric price, and the
 * display price has the currency symbol added in front when both currency and price are set.
 */
package app.payment

import android.text.TextUtils
import sku.SkuType
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.model.SkuItem
import java.util.Currency
import java.util.Locale

object IabSkuConverter {
    @JvmStatic
    fun toSkuItem(si: VCProto.IabSku): SkuItem {
        val skuItem = SkuItem()
        skuItem.type = SkuType.valueOf(si.type.uppercase(Locale.US))
        skuItem.priority = si.priority
        skuItem.productId = si.sku
        skuItem.isActive = si.isActive
        skuItem.counts = si.counts
        skuItem.discount = si.discount
        skuItem.rewardCounts = si.rewardCounts
        skuItem.months = si.months
        skuItem.rewardVipDays = si.rewardVipDays
        skuItem.rewardVipMonths = si.rewardVipMonths
        skuItem.title = si.title
        skuItem.logPurchasediscount = si.logPurchasediscount
        skuItem.isProbation = si.isProbation
        skuItem.probationDays = si.probationDays
        skuItem.days = si.days
        skuItem.selected = si.isSelected
        skuItem.isVipRewardCoins = si.isVipRewardCoins
        skuItem.firstRewardCoins = si.firstRewardCoins
        skuItem.dayRewardCoins = si.dayRewardCoins
        skuItem.rewardDays = si.rewardDays
        if (!TextUtils.isEmpty(si.price)) {
            try {
                // Price is given in whole units; SkuItem stores micros
                skuItem.priceMicros = (si.price.toDouble() * 1E06f).toLong()
            } catch (ignored: Exception) {
            }
        }
        var price = si.price
        try {
            // For example, "USD" with "4.99" gives "$4.99" in a US default locale. An unknown
            // currency code makes Currency.getInstance throw, and the bare price is kept.
            if (!(TextUtils.isEmpty(si.currency) || TextUtils.isEmpty(si.price))) {
                val currency = Currency.getInstance(si.currency)
                if (currency != null) {
                    price = currency.symbol + si.price
                }
            }
        } catch (ignored: Throwable) {
        }
        skuItem.currency = si.currency
        skuItem.price = price
        return skuItem
    }
}
