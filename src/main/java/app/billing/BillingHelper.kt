/*
 * Wraps a Play Billing client for one context: it connects with a small retry budget, launches
 * one-time, subscription and upgrade purchase flows, consumes purchases and queries owned ones.
 * Results go out through four nullable listener fields set by callers. Purchase updates are
 * signature-checked and keyed by product id. Product-details results are merged into the sku
 * cache, pushed to its listener and written to a response cache. The connection listener, the
 * reconnect runnable and handleReConnection share state and retryCount, and connect() has to run
 * before the query, launch and consume calls reach a connected client.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.DispatchHolder
import android.text.TextUtils
import async.AsyncExecutor
import app.calling.SwitchRunnable
import app.config.ConfigStore
import app.instances.SkuCacheManager
import app.media.codec.MediaCodecHolder
import app.security.PurchaseVerifier
import app.storyline.MultiCallback
import callbacks.CloseableResultListener
import callbacks.ResultListener
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.nordenor.chat.module.billing.channel.BillingSetupListener
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.utility.ResponseCache
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class BillingHelper(context: Context, val publicKey: String) {

    /**
     * Decides the retry budget: an Activity context gets 1 reconnect attempt, any other context
     * gets 5.
     */
    val isActivity: Boolean = context is Activity
    /**
     * Reconnect budget: each scheduled reconnect lowers it by one, and a successful setup restores
     * the full budget; no reconnect is scheduled once it reaches 0.
     */
    var retryCount: Int = initReconnectionTimes(isActivity)
    val mainHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * While set, handleReConnection schedules no further reconnects.
     */
    val disposed = AtomicBoolean(false)

    /**
     * Moves from STOP to CONNECTING in connect(), then to CONNECTED, ERROR or DISCONNECTED from
     * the state listener; connect() starts a connection only from STOP, ERROR or DISCONNECTED, so
     * calls made while CONNECTING or CONNECTED do nothing.
     */
    var state = ConnectionState.STOP

    /**
     * Every listener field is optional, and a result that arrives while its field is null is
     * dropped.
     */
    var purchaseListener: DispatchHolder? = null
    var consumeListener: ResultListener? = null
    var productListener: CloseableResultListener? = null
    var inventoryListener: BillingSetupListener? = null

    /**
     * Forwards each consume outcome as the purchase token paired with the response code.
     */
    val defaultConsumeListener = ConsumeResponseListener { billingResult, purchaseToken ->
        if (consumeListener != null) {
            consumeListener!!.onResult(MediaCodecHolder(purchaseToken, billingResult.responseCode))
        }
    }

    /**
     * Registered on the client when it is built, so updates from every launched flow arrive here;
     * buildPurchaseMap drops any purchase whose signature fails, and the result is passed on with
     * the response code.
     */
    val defaultPurchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (purchaseListener != null) {
            purchaseListener!!.handlePurchaseResult(
                MediaCodecHolder(buildPurchaseMap(purchases), billingResult.responseCode)
            )
        }
    }

    val defaultInventoryListener = ProductDetailsResponseListener { billingResult, skuDetailsList ->
        if (inventoryListener != null) {
            val listener = inventoryListener!!
            // Store details keyed by product id, so a duplicate id keeps the last entry.
            val map = HashMap<String, ProductDetails>()
            if (!skuDetailsList.isNullOrEmpty()) {
                for (productDetails in skuDetailsList) {
                    map[productDetails.productId] = productDetails
                }
            }
            val responseCode = billingResult.responseCode
            val skuCacheManager = listener.googlePayChannel.skuCacheManager
            // Store details only count when the query succeeded
            val productMap = if (responseCode == BillingClient.BillingResponseCode.OK) map else null
            // This is the cache's own map, changed in place, so both the sku listener and the
            // written cache see the merged entries.
            val skuMap = skuCacheManager.skuCache
            if (!productMap.isNullOrEmpty()) {
                // An entry is updated only for ids that are in the local placement grouping and
                // also came back from the store; for example, a local group {a, b} with store
                // details for b alone updates b under that category's value and leaves a as it
                // was.
                val localSkus = SkuCacheManager.groupIabSkusByPlacement()
                for (category in localSkus.keys) {
                    val skus = localSkus[category]
                    if (!skus.isNullOrEmpty()) {
                        for (productId in skus.keys) {
                            if (productMap[productId] == null) {
                                continue
                            }
                            // Existing items under the category are kept and overwritten id by id,
                            // and a new map is created when the category has none yet.
                            var items = skuMap[category.value]
                            if (items == null) {
                                items = HashMap()
                            }
                            // The local sku value is parsed first and then merged with the store's
                            // details for the same id.
                            items[productId] = SkuItem.parse(skus[productId]!!).mergeStoreSku(productMap[productId])
                            skuMap[category.value] = items
                        }
                    }
                }
                // The currency comes from whichever entry the hash map yields first, and only
                // one-time offer details carry it, so a subscription product seen first leaves the
                // saved currency unchanged.
                val value = productMap.entries.iterator().next().value
                if (value != null) {
                    // Remember the store currency and react when it changes
                    if (!TextUtils.isEmpty(value.oneTimePurchaseOfferDetails?.priceCurrencyCode)) {
                        val savedCurrency = ConfigStore.getInstance().getStringPref("gp_currency")
                        if (!TextUtils.equals(savedCurrency, value.oneTimePurchaseOfferDetails?.priceCurrencyCode)) {
                            // The new code is saved before the async work starts, so the work runs
                            // once per currency change rather than on every response.
                            ConfigStore.getInstance().saveString("gp_currency", value.oneTimePurchaseOfferDetails?.priceCurrencyCode)
                            val source = io.reactivex.Completable.create(MultiCallback(9))
                            AsyncExecutor.executeAsync(source, SwitchRunnable(5), MultiCallback(10))
                        }
                    }
                }
            }
            // The listener gets the map even when the query failed; in that case the map holds
            // only what was cached before.
            val channel = skuCacheManager.skuListener
            if (channel != null) {
                channel.updateData(skuMap)
            }
            // The whole cache is serialised as UTF-8 JSON under "cache_key_bsi" after every
            // response, including failed ones.
            val bytes = JSON.toJSON(skuMap).toString().toByteArray(Charsets.UTF_8)
            ResponseCache.getInstance().writeBytes("cache_key_bsi", bytes)
        }
    }

    val billingClientStateListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                state = ConnectionState.CONNECTED
                // A successful setup restores the retry budget, so a later disconnect can retry
                // again.
                retryCount = initReconnectionTimes(isActivity)
            } else {
                state = ConnectionState.ERROR
                // An ERROR state lets handleReConnection schedule a retry while budget remains.
                handleReConnection()
            }
            // The setup result goes on to the owner (channel or restorer), which queries once connected.
            productListener?.onResult(MediaCodecHolder(null, billingResult.responseCode))
        }

        override fun onBillingServiceDisconnected() {
            state = ConnectionState.DISCONNECTED
            handleReConnection()
        }
    }

    /**
     * The budget is lowered before connecting, so a non-Activity context that keeps failing tries
     * 5 times, 3 seconds apart, then stops; an Activity context tries once.
     */
    val reconnectionRunnable = Runnable {
        retryCount--
        connect()
    }

    /**
     * Built from the application context, with pending purchases enabled for one-time products;
     * purchase updates go to defaultPurchaseListener.
     */
    val billingClient: BillingClient? = BillingClient.newBuilder(context.applicationContext)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(defaultPurchaseListener)
        .build()

    companion object {

        /**
         * Create a new BillingHelper.
         */
        @JvmStatic
        fun create(context: Context, base64PublicKey: String): BillingHelper {
            return BillingHelper(context, base64PublicKey)
        }

        @JvmStatic
        fun getResponseDesc(code: Int): String {
            return BillingConstants.getMessage(code)
        }

        /**
         * The in-app purchase once its product details arrive (GooglePayChannel's query, through
         * ContextCallback kind 5): launches the flow for the first product, as purchase() does.
         */
        @JvmStatic
        fun runPurchase(helper: BillingHelper, context: ContextWrapper, result: BillingResult, details: List<ProductDetails>) {
            // An empty details list is reported to purchaseListener as BILLING_UNAVAILABLE, and no
            // flow is launched.
            if (details.isEmpty()) {
                helper.notifyResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                return
            }
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).build()))
                .build()
            // The context must be an Activity, otherwise the cast throws; only the first product's
            // details are used.
            val launched = helper.billingClient?.launchBillingFlow(context as Activity, params)
            // notifyResult forwards failures only, so a successful launch is reported later
            // through defaultPurchaseListener; a null client counts as BILLING_UNAVAILABLE.
            helper.notifyResult(launched?.responseCode ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        }

        /**
         * The subscription's second step once its details arrived: the base plan (the offer
         * without an offer id) is added to params and launched, or the sku is reported unavailable.
         */
        @JvmStatic
        fun runSubscribe(params: ArrayList<BillingFlowParams.ProductDetailsParams>, helper: BillingHelper, context: ContextWrapper?, result: BillingResult, details: List<ProductDetails>) {
            if (details.isEmpty()) {
                helper.notifyResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                return
            }
            // When no offer lacks an offer id, the token is an empty string.
            val offerToken = details[0].subscriptionOfferDetails
                ?.firstOrNull { TextUtils.isEmpty(it.offerId) }
                ?.offerToken ?: ""
            // Appended to the caller's list, so any entries already in params are launched in the
            // same flow.
            params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).setOfferToken(offerToken).build())
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build()
            val launched = helper.billingClient?.launchBillingFlow(context as Activity, flowParams)
            helper.notifyResult(launched?.responseCode ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        }
    }

    private fun initReconnectionTimes(isActivity: Boolean): Int {
        return if (isActivity) 1 else 5
    }

    /**
     * Schedules only when not disposed, with budget left and the state ERROR or DISCONNECTED;
     * clearing pending callbacks first keeps at most one reconnect queued, 3 seconds out.
     */
    private fun handleReConnection() {
        if (!disposed.get() && retryCount > 0) {
            when (state) {
                ConnectionState.ERROR, ConnectionState.DISCONNECTED -> {
                    mainHandler!!.removeCallbacks(reconnectionRunnable)
                    mainHandler!!.postDelayed(reconnectionRunnable, TimeUnit.SECONDS.toMillis(3))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Safe to call repeatedly, since CONNECTING and CONNECTED fall through to the empty branch.
     */
    fun connect() {
        when (state) {
            ConnectionState.STOP, ConnectionState.ERROR, ConnectionState.DISCONNECTED -> {
                state = ConnectionState.CONNECTING
                billingClient!!.startConnection(billingClientStateListener)
            }
            else -> {
            }
        }
    }

    /**
     * An OK code is ignored here because success comes back through the purchase update listener;
     * failures reach purchaseListener with a null purchase map.
     */
    fun notifyResult(responseCode: Int) {
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            if (purchaseListener != null) {
                purchaseListener!!.handlePurchaseResult(MediaCodecHolder(null, responseCode))
            }
        }
    }

    /**
     * Queries exactly one product; with a null client the listener is never called, so the caller
     * gets no result at all.
     */
    private fun queryProductDetails(productId: String, productType: String, listener: ProductDetailsResponseListener) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        billingClient?.queryProductDetailsAsync(params, listener)
    }

    fun purchase(context: ContextWrapper?, productId: String) {
        // Only the list decides the outcome: the billing result is ignored, and an empty list
        // becomes BILLING_UNAVAILABLE.
        queryProductDetails(productId, BillingClient.ProductType.INAPP) { _, list ->
            if (list.isNotEmpty()) {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(list[0])
                    .build()
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()
                val billingResult = billingClient?.launchBillingFlow(context as Activity, billingFlowParams)
                notifyResult(billingResult?.responseCode ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            } else {
                notifyResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            }
        }
    }

    fun subscribe(context: ContextWrapper?, productId: String) {
        // A fresh list for each call, so this flow holds only the one subscription.
        val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        queryProductDetails(productId, BillingClient.ProductType.SUBS) { _, productDetailsList ->
            if (productDetailsList.isNotEmpty()) {
                // The base plan is the offer without an offer id
                val offerToken = productDetailsList[0].subscriptionOfferDetails
                    ?.firstOrNull { TextUtils.isEmpty(it.offerId) }
                    ?.offerToken ?: ""
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .setOfferToken(offerToken)
                    .build()
                productDetailsParamsList.add(productDetailsParams)
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                val billingResult = billingClient?.launchBillingFlow(context as Activity, billingFlowParams)
                notifyResult(billingResult?.responseCode ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            } else {
                notifyResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            }
        }
    }

    fun upgrade(context: ContextWrapper?, productId: String, oldPurchaseToken: String) {
        val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        // Stays empty if the product has no base-plan offer, and is then passed as the offer token
        // as is.
        var offerToken = ""
        queryProductDetails(productId, BillingClient.ProductType.SUBS) { _, productDetailsList ->
            if (productDetailsList.isNotEmpty()) {
                // The base plan is the offer without an offer id
                productDetailsList[0].subscriptionOfferDetails
                    ?.firstOrNull { TextUtils.isEmpty(it.offerId) }
                    ?.let { offerToken = it.offerToken }
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetailsList[0])
                    .setOfferToken(offerToken)
                    .build()
                productDetailsParamsList.add(productDetailsParams)
                // The old purchase token ties the new subscription to the one it replaces.
                val subscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .build()
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(subscriptionUpdateParams)
                    .build()
                val billingResult = billingClient?.launchBillingFlow(context as Activity, billingFlowParams)
                notifyResult(billingResult?.responseCode ?: BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            } else {
                notifyResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
            }
        }
    }

    /**
     * A null purchase throws at once; the outcome of the consume arrives later through
     * defaultConsumeListener and consumeListener.
     */
    fun consume(purchase: Purchase?) {
        if (purchase == null) {
            throw IllegalArgumentException("purchase is null, cannot consume.")
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient!!.consumeAsync(consumeParams, defaultConsumeListener)
    }

    fun queryPurchases(productType: String?, listener: PurchasesResponseListener) {
        // A null product type is answered at once, on the calling thread, with ERROR and an empty
        // list.
        if (productType == null) {
            val billingResult = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                .build()
            listener.onQueryPurchasesResponse(billingResult, ArrayList())
            return
        }
        try {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()
            billingClient!!.queryPurchasesAsync(params, listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Empty or null input gives an empty map. Only purchases that pass signature verification with
     * publicKey and name at least one product are kept, keyed by their first product id. A later
     * purchase with the same first id replaces an earlier one.
     */
    fun buildPurchaseMap(purchaseList: List<Purchase>?): HashMap<String, Purchase?> {
        val map = HashMap<String, Purchase?>()
        if (!purchaseList.isNullOrEmpty()) {
            for (purchase in purchaseList) {
                // Check signature
                if (PurchaseVerifier.verifyPurchase(publicKey, purchase.originalJson, purchase.signature)
                    && purchase.products.size > 0
                ) {
                    // Find SKU
                    val productId = purchase.products[0]
                    // Put the SKU and purchase to the map
                    map[productId] = purchase
                }
            }
        }
        return map
    }
}
