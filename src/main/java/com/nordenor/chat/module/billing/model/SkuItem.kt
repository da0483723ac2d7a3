/*
 * SkuItem holds one purchasable product: its configured fields (days, months, rewards, counts,
 * priority) plus its store price data. An instance comes from a VCProto.IabSku message through
 * parse. mergeCachedSku then copies price and trial data from another instance with the same
 * productId, and mergeStoreSku overwrites prices from live store ProductDetails. Both merge
 * methods change the receiver in place and return it, so calls can be chained. The store details
 * are kept as JSON in skuDetailJson and rebuilt on demand through skuDetail.
 */
package com.nordenor.chat.module.billing.model

import util.StringUtils
import android.text.TextUtils
import app.payment.IabSkuConverter
import app.payment.PaymentScene
import com.alibaba.fastjson.annotation.JSONField
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.utility.EscapeProguard
import com.nordenor.chat.utility.ProductDetailsUtils
import sku.SkuType
import java.util.Locale

class SkuItem : EscapeProguard {
    /**
     * Exposed as a plain Java field and serialized under "isSelected". The isSelected property
     * below is a separate flag that is not serialized, so the two values can differ.
     */
    @JvmField
    @JSONField(name = "isSelected")
    var selected: Boolean = false

    @JSONField(name = "isDefaultSelect")
    var isDefaultSelect: Boolean = false

    @JSONField(serialize = false)
    var isSelected: Boolean = false

    var placementType = 0

    @JSONField(name = "currency")
    var currency: String? = null

    @JSONField(name = "priceMicros")
    var priceMicros: Long = 0L

    @JSONField(name = "price")
    var price: String? = null


    /**
     * The getter turns any stored value of zero or below into 1.0, so a stored 0.0 reads back as
     * 1.0 while a stored 0.8 reads back unchanged.
     */
    @JSONField(name = "logPurchasediscount")
    var logPurchasediscount: Float = 0.0f
        get() = if ((field > 0.0f)) field else 1.0f


    @JSONField(name = "subTitle")
    var subTitle: String? = null


    @JSONField(name = "type")
    var type: SkuType? = null


    /**
     * Only this class writes it, in the two merge methods. It holds the store product details as
     * JSON made by ProductDetailsUtils.
     */
    var skuDetailJson: String? = null
        private set

    @JSONField(serialize = false)
    var purchase: Purchase? = null

    /**
     * Marked transient so Java serialization skips this field.
     */
    @Transient
    var skuPlacement: PaymentScene = PaymentScene.COINS_STORE


    @JSONField(name = "days")
    var days: Int = 0

    @JSONField(name = "months")
    var months: Int = 0

    @JSONField(name = "rewardVipDays")
    var rewardVipDays: Int = 0

    @JSONField(name = "rewardVipMonths")
    var rewardVipMonths: Int = 0

    @JSONField(name = "rewardDays")
    var rewardDays: Int = 0

    @JSONField(name = "dayRewardCoins")
    var dayRewardCoins: Int = 0

    @JSONField(name = "discount")
    var discount: Float = 0.0f

    @JSONField(name = "title")
    var title: String? = null

    @JSONField(name = "subPeriod")
    var subPeriod: Int = 0

    @JSONField(name = "probationDays")
    var probationDays: Int = 0

    @JSONField(name = "isProbation")
    var isProbation: Boolean = false

    @JSONField(name = "isActive")
    var isActive: Boolean = false

    @JSONField(name = "isVipRewardCoins")
    var isVipRewardCoins: Boolean = false

    @JSONField(name = "firstRewardCoins")
    var firstRewardCoins: Int = 0

    @JSONField(name = "priority")
    var priority: Int = 0

    @JSONField(name = "totalPrice")
    var totalPrice: String? = null

    @JSONField(name = "unitPrice")
    var unitPrice: String? = null

    @JSONField(name = "counts")
    var counts: Int = 0

    @JSONField(name = "rewardCounts")
    var rewardCounts: Int = 0

    @JSONField(name = "productId")
    var productId: String? = null

    /**
     * Rebuilt from skuDetailJson on every read instead of being cached, so each access pays for
     * the conversion.
     */
    val skuDetail: ProductDetails?
        get() = ProductDetailsUtils.genProductDetails(this.skuDetailJson, this)


    /**
     * True when days or months is positive, or when placementType equals the SUBSCRIBE scene value
     * even though both counts are zero.
     */
    val isVipItem: Boolean
        get() = days > 0 || months > 0 || this.placementType == PaymentScene.SUBSCRIBE.value

    fun selected(): Boolean {
        return selected
    }


    /**
     * Nothing is copied when other is null or has a different productId; TextUtils.equals counts
     * two null ids as equal. Currency, price and priceMicros are filled only where this item lacks
     * them. Probation fields and totalPrice are always taken from other, even when its values are
     * empty. skuDetailJson is taken only when other has one.
     */
    fun mergeCachedSku(other: SkuItem?): SkuItem {
        if (other == null) return this
        if (!TextUtils.equals(other.productId, this.productId)) {
            return this
        }

        if (TextUtils.isEmpty(this.currency)) {
            this.currency = other.currency
        }
        if (TextUtils.isEmpty(this.price)) {
            this.price = other.price
        }
        if (this.priceMicros == 0L) {
            this.priceMicros = other.priceMicros
        }

        this.probationDays = other.probationDays
        this.isProbation = other.isProbation
        this.totalPrice = other.totalPrice

        if (!TextUtils.isEmpty(other.skuDetailJson)) {
            this.skuDetailJson = other.skuDetailJson
        }

        return this
    }

    /**
     * A null argument returns this unchanged. Any non-null argument also sets subTitle, type and
     * skuDetailJson after the price fields are handled.
     */
    fun mergeStoreSku(skuDetails: ProductDetails?): SkuItem {
        if (skuDetails == null) return this
        when (skuDetails.productType) {
            "inapp" -> {
                this.currency = skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode
                // When the one-time offer is null the comparison is null != 0L, so priceMicros is reset to 0; a
                // real zero keeps the old value.
                if (skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros != 0L) this.priceMicros = skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                // A missing one-time offer makes this null, replacing any earlier price string.
                this.price = skuDetails.oneTimePurchaseOfferDetails?.formattedPrice
            }

            "subs" -> {
                // Only the first subscription offer with an empty offer id is used; other product types leave the
                // price fields untouched.
                skuDetails.subscriptionOfferDetails?.firstOrNull {
                    TextUtils.isEmpty(it.offerId)
                }?.let { parseSubPhase ->
                    val phase = parseSubPhase.pricingPhases.pricingPhaseList
                    if (phase.isNotEmpty()) {
                        // Prices come from the entry at index 1 of the phase list, or from index 0
                        // when the list holds a single phase.
                        val offer = StringUtils.getItem(if (phase.size > 1) 1 else 0, phase) as ProductDetails.PricingPhase?


                        this.currency = offer!!.priceCurrencyCode

                        this.price = offer.formattedPrice

                        this.priceMicros = offer.priceAmountMicros

                    }
                }
            }
        }


        // Overwritten with the store product name on every merge, even when that name is empty.
        this.subTitle = skuDetails.name

        // The !! throws when the product type is null, and valueOf throws unless the upper-cased type names a
        // SkuType constant.
        this.type = SkuType.valueOf(skuDetails.productType!!.uppercase(Locale.US))
        // skuDetail later parses this JSON back into ProductDetails.
        this.skuDetailJson = ProductDetailsUtils.genProductDetailsJson(skuDetails)
        return this
    }

    companion object {
        @JvmStatic
        fun parse(skuProto: VCProto.IabSku): SkuItem {
            return IabSkuConverter.toSkuItem(skuProto)
        }
    }
}
