/*
 * Restores Google Play purchases that are still pending and verifies them again with the server.
 * The first non-null account info update connects the billing client. A setup result of 0 then
 * queries in-app and subscription purchases, and each purchase is sent to IabVerifier with a
 * RestoreVerifyCallback that holds this instance, the purchase and its type. handleRestoreVerified
 * takes one purchase with its verify response: when verified, it saves the account info, consumes
 * in-app items and logs analytics from the cached SKU data.
 */
package app.billing

import android.text.TextUtils
import app.analytics.EventTracker
import app.calling.ChatHelper
import app.constants.AppConstants
import app.history.HistorySessionHandler
import app.instances.SkuCacheManager
import app.session.AccountInfoListener
import app.session.SessionUtils
import app.session.CoinManager
import app.videocall.RestoreVerifyCallback
import app.videocall.TypedHolder
import app.media.codec.MediaCodecHolder
import callbacks.CloseableResultListener
import com.android.billingclient.api.Purchase
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.BillingReporter
import com.nordenor.chat.module.billing.model.SkuItem
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class PurchaseRestorer : AccountInfoListener, CloseableResultListener {

    /**
     * Created on first access; the init block reads it, so the client exists as soon as an
     * instance does, set up with the public key from resources.
     */
    val billing: BillingHelper by lazy {
        val miApp = MiApp.getApp()
        val string = MiApp.getApp().getString(R.string.billing_public_key)
        BillingHelper.create(miApp, string)
    }

    // Set once the billing client has been connected after the first account info update.
    private val restoring = AtomicBoolean(false)

    /**
     * Registers this instance with the billing helper and the session manager; from then on
     * account changes reach onChange, which starts the connection.
     */
    init {
        billing.productListener = this
        billing.consumeListener = HistorySessionHandler()
        val sessionManager = SessionUtils.getSessionManager()
        sessionManager.addAccountInfoListener(this)
        SessionUtils.getSessionManager().addMainInfoListener(BillingInfoObserver())
    }

    companion object {
        @JvmField
        var instance: PurchaseRestorer? = null

        @JvmStatic
        fun get(): PurchaseRestorer {
            // The first read skips the lock when an instance already exists; the second read
            // inside the lock stops two threads from both constructing, which would register the
            // listeners twice.
            return instance ?: synchronized(this) {
                instance ?: PurchaseRestorer().also { instance = it }
            }
        }
    }

    fun restoreGems() {
        billing.queryPurchases("inapp") { billingResult, list ->
            restorePurchases("inapp", billing.buildPurchaseMap(list))
        }
    }

    fun restoreSubscribe() {
        // Subscriptions are queried only when the user is not already VIP.
        if (!CoinManager.isVip()) {
            billing.queryPurchases("subs") { billingResult, list ->
                restorePurchases("subs", billing.buildPurchaseMap(list))
            }
        }
    }

    /**
     * Flattens the cached per-group SKU maps into one map. On a duplicate key, whichever group is
     * iterated later wins, and an empty cache gives an empty map.
     */
    fun getAllSkuItems(): HashMap<Any?, Any?> {
        val allSkuItems = HashMap<Any?, Any?>()
        val allSkuSet = hashSetOf<Any?>()
        val allSkuPriceMap = hashMapOf<Any?, Any?>()
        val items = SkuCacheManager.cacheSkuData()
        if (items.isEmpty()) {
            return allSkuItems
        } else {
            val iterator = items.values.iterator()
            while (iterator.hasNext()) {
                val map = iterator.next() as Map<*, *>
                if (!map.isEmpty()) {
                    allSkuItems.putAll(map)
                }
            }
        }
        return allSkuItems
    }

    /**
     * Returns null for a null or empty sku, or when the cache holds no item under it.
     */
    fun findSkuItem(sku: String?): SkuItem? {
        return if (TextUtils.isEmpty(sku)) {
            null
        } else if (!getAllSkuItems().isEmpty()) {
            getAllSkuItems()[sku] as SkuItem?
        } else {
            null
        }
    }

    fun handleRestoreVerified(
        purchase: Purchase,
        type: String?,
        verifyResponse: VCProto.IABVerifyResponse?,
    ) {
        // Only a verified response (status 1) changes any state; otherwise only the verify log
        // below runs.
        if (IabVerifier.verifyPurchaseSuccess(verifyResponse) && verifyResponse != null) {
            SessionUtils.getSessionManager().saveAccountInfo(verifyResponse.accountInfo)
            if (TextUtils.equals(type, "inapp")) {
                // Only one-time products are consumed so they can be bought again; subscriptions
                // are left as they are.
                billing.consume(purchase)
            }
            val firstSku = purchase.products[0] as String
            val findSku = findSkuItem(firstSku)
            // The purchase event is sent only when the SKU is cached and the owner type equals
            // AppConstants.OWNER_TYPE_NO_USER.
            if (findSku != null
                && verifyResponse.ownerType == AppConstants.OWNER_TYPE_NO_USER
            ) {
                val extras: HashMap<String, Any?> = HashMap(ChatHelper.buildPurchaseParams(purchase))
                val discountFactor = findSku.logPurchasediscount
                // Example: priceMicros 4,990,000 with a factor of 0.8 gives 3,992,000 micros
                // before microsToSeconds converts it.
                val discountedPrice = ChatHelper.microsToSeconds((findSku.priceMicros * discountFactor).toLong())
                EventTracker.reportFacebookPurchase(extras, findSku.currency, discountedPrice)
                extras.put("extra_payment", "GOOGLE")
                extras.put("origin", "restore")
                EventTracker.logEvent("event_purchase", extras)
            }
        }
        // Runs for every response, verified or not. When the SKU is not cached, or reading it
        // throws, the log is sent with "restore" as sku and trace id and with no price, currency
        // or type.
        try {
            val skuCode = purchase.products[0] as String
            val skuItem = findSkuItem(skuCode)
            if (skuItem != null) {
                EventTracker.logBillingVerify(
                    purchase,
                    verifyResponse,
                    "restore",
                    ChatHelper.microsToSeconds((skuItem.priceMicros)).toString(),
                    skuItem.currency,
                    "restore",
                    null,
                    skuItem.type.toString()
                )
            } else {
                val skuPrice: String? = null
                val skuCurrency: String? = null
                val traceId = "restore"
                val skuType: String? = null
                val sku = "restore"
                EventTracker.logBillingVerify(
                    purchase,
                    verifyResponse,
                    sku,
                    skuPrice,
                    skuCurrency,
                    traceId,
                    null,
                    skuType
                )
            }
        } catch (e: Exception) {
            val skuPrice: String? = null
            val skuCurrency: String? = null
            val traceId = "restore"
            val skuType: String? = null
            val sku = "restore"
            EventTracker.logBillingVerify(
                purchase,
                verifyResponse,
                sku,
                skuPrice,
                skuCurrency,
                traceId,
                null,
                skuType
            )
        }
    }

    fun restorePurchases(type: String, purchases: HashMap<String, Purchase?>) {
        if (!purchases.isEmpty()) {
            val iterator = purchases.values.iterator()
            while (iterator.hasNext()) {
                val purchase = iterator.next()
                // Null entries and purchases without products are skipped, so products[0] below
                // always exists.
                if (purchase == null) continue
                if (purchase.products.isEmpty()) continue

                // Only in-app purchases are reported to BillingReporter, each under a fresh random
                // trace id with state 0 and the RESTORE source.
                if (TextUtils.equals(type, "inapp")) {
                    val reporter = BillingReporter.getInstance()
                    val sku = purchase.products[0] as String?
                    val purchaseData = purchase.originalJson
                    val traceId = UUID.randomUUID().toString()
                    BillingReporter.reportPaymentState(0, sku, traceId, "RESTORE", purchaseData, BillingHelper.getResponseDesc(0))
                }
                val skuCode = purchase.products[0] as String
                val purchaseToken = purchase.purchaseToken
                val callback = RestoreVerifyCallback(this, purchase, type, 0x1)
                // Each purchase gets its own request and callback, sent with an empty source type
                // and sid.
                IabVerifier.verifyIab(skuCode, purchaseToken, type, "", "", callback)
            }
        }
    }

    /** The billing setup result: once connected, the purchases of both types are restored. */
    override fun onResult(mediaCodec: MediaCodecHolder?) {
        // Only a value of 0 restores; any other value, or null, does nothing.
        if (mediaCodec != null && mediaCodec.value == 0) {
            restoreGems()
            restoreSubscribe()
        }
    }

    override fun onBillingServiceDisconnected() {}

    override fun onChange(chatInfo: VCProto.AccountInfo?) {
        if (chatInfo != null) {
            // getAndSet lets only the first non-null update connect; later account changes are
            // ignored.
            if (!restoring.getAndSet(true)) {
                billing.connect()
            }
        }
    }
}
