/*
 * Runs payments through Google Play Billing and verifies the resulting purchases with the server.
 * start creates the BillingHelper and wires in the listeners, onPrepare connects and loads cached
 * skus, and launchPayment logs the click and then starts a billing flow for an INAPP or SUBS item,
 * first querying product details if the item has none. Purchases that come back go through
 * handlePurchases: it records them in purchases and refreshes the sku lists through updateData. It
 * then verifies each purchase with IabVerifier, consumes INAPP purchases that pass, and reports to
 * verifyCallback. onDestroy tears down the handler, the helper and every pending subscription, so
 * start must run before the other methods can reach billing.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics.EventTracker
import android.app.Activity
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import sku.SkuType
import app.callback.MultiTaskCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.BillingCallback
import com.nordenor.chat.module.billing.BillingReporter
import com.nordenor.chat.module.billing.BillingVerifyCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.ui.widgets.BillingProgressDialog
import com.nordenor.chat.utility.UIHelper
import app.constants.AppConstants
import app.calling.ErrorConsumer
import app.dialog2.LearnMoreDialog
import app.billing.BillingHelper
import app.billing.ConnectionState as ConnectState
import app.billing.IabVerifier
import app.videocall.CallClickListener
import app.payment2.PaymentCallbackHandler
import async.AsyncExecutor as RxExecutor
import app.session.ContextCallback
import session.FeatureConfig
import app.session.SessionManager
import app.instances.SkuCacheManager
import io.reactivex.disposables.Disposable as Subscription
import app.calling.ChatHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.UUID

/**
 * Passing a null context fails at once, because both the superclass call and purchaseListener
 * unwrap it with !!. verifyCallback receives both the per-key sku lists and the verification
 * outcomes.
 */
class GooglePayChannel(
    context: ContextWrapper?,
    callbackProxy: PaymentFlowManager,
    private val verifyCallback: BillingVerifyCallback?,
    internal val setupCallback: PaymentFlowManager,
) : BillingChannel(context!!, callbackProxy) {

    companion object {
        private const val TAG = "u"
        /**
         * Sent as the "extra_payment" value in the event_purchase event.
         */
        const val PAY_GOOGLE = "GOOGLE"
    }

    // ---- skuCache ----

    internal val skuCacheManager: SkuCacheManager = SkuCacheManager(this)
    /**
     * Holds the purchases merged in by applyPurchases. updateData looks each sku up here by its
     * productId, so a purchase only attaches to a sku when its key matches that product id.
     */
    internal val purchases: MutableMap<String, Purchase?> = HashMap()
    /**
     * Holds the server verification subscriptions started by handlePurchases; onDestroy disposes
     * all of them together.
     */
    private val pendingVerifications: HashSet<Subscription> = HashSet()

    // ---- Billing ----

    private var billingHelper: BillingHelper? = null
    /**
     * Installed into billingHelper by start and cleared again in onDestroy, as are the other three
     * listeners.
     */
    private val productListener = BillingSetupListener(this, 2)
    /**
     * Only attached to the helper when the context is an Activity.
     */
    private val purchaseListener = android.support.v4.media.session.DispatchHolder(callbackProxy, this, context!!, 10)
    private val consumeListener = BillingSetupListener(this, 0)
    private val inventoryListener = BillingSetupListener(this, 1)
    /**
     * Created on the main looper in start. updateData posts through it with ?., so before start or
     * after onDestroy the sku lists are never delivered.
     */
    private var handler: Handler? = null
    /** The callback of a launched payment; onDestroy drops it. */
    private var resultListener: BillingCallback? = null

    // ---- Methods ----

    override fun getChannelType(): String = "GOOGLEPAY"

    override fun needsUserInfo(): Boolean = false

    /**
     * billingHelper is only created in start, so calling this before start skips the connection
     * but still loads the cache.
     */
    override fun onPrepare() {
        billingHelper?.connect()

        // Load the cached skus; fetch the main info when nothing is cached yet
        val cache = skuCacheManager
        // Loads the cached skus under a fixed key off the main path and applies them to the
        // manager when they arrive. The subscription is kept in skuKeys so onDestroy can dispose
        // it.
        val observable = io.reactivex.Observable.just("cache_key_bsi").map { SkuCacheManager.loadCachedSkus(cache, it) }
        cache.skuKeys.add(RxExecutor.executeAsync(observable, { SkuCacheManager.applyCachedSkus(cache, it) }, ErrorConsumer(8)))
        // If no sku data is held yet, main info is requested and the result goes to a
        // CallClickListener that holds the cache.
        if (SkuCacheManager.cacheSkuData().isEmpty()) {
            SessionManager.get().getMainInfoAsync(CallClickListener(cache, 3))
        }
    }

    override fun start() {
        // Bound to the main looper so that onParamsReady always reaches verifyCallback on the UI
        // thread.
        handler = Handler(Looper.getMainLooper())
        val billingKey = AppHolder.getApp().getString(R.string.billing_public_key)
        billingHelper = BillingHelper.create(
            context,
            billingKey,
        )
        billingHelper!!.productListener = productListener
        // A non-Activity context gets no purchase or consume listener, so only product and
        // inventory results are delivered.
        if (context is Activity) {
            billingHelper!!.purchaseListener = purchaseListener
            billingHelper!!.consumeListener = consumeListener
        }
        billingHelper!!.inventoryListener = inventoryListener
    }

    override fun launchPayment(context: ContextWrapper, skuItem: SkuItem, callback: BillingCallback?) {
        // Invalid items are reported and dropped before any click event or transaction id is
        // produced.
        if (!hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem")
            return
        }

        val h = billingHelper
        // The readiness computed here is only logged; the actual gate is the check further down.
        val isReady = if (h != null) h.billingClient!!.isReady() else false
        val source = this.source
        val sid = extras.getString("origin")
        val targetJid = targetJid
        val sourceType = sourceType

        // The click event is logged whether or not billing is ready, and it records that readiness
        // so the two cases can be told apart.
        val params = EventTracker.createCommonParams()
        if (skuItem != null) {
            params["type"] = skuItem.type.toString()
            params["sku"] = skuItem.productId
            params["name"] = skuItem.title
        } else {
            params["sku"] = "empty_sku"
        }
        params["source"] = source
        params["is_ready"] = isReady.toString()
        params["origin"] = sid
        params["target_jid"] = targetJid
        params["source_type"] = sourceType
        EventTracker.logEvent("event_billing_click", params)

        val reporter = BillingReporter.getInstance()
        val productId = skuItem.productId
        // Each launch gets a fresh transaction id, stored on the shared reporter and reported with
        // the CREATE state.
        reporter.transactionId = UUID.randomUUID().toString()
        BillingReporter.reportPaymentState(
            0, productId, reporter.transactionId,
            "CREATE", null, null,
        )

        val bh = billingHelper
        // When the helper is missing or not connected, the payment is abandoned. A still-valid
        // activity is shown the learn-more dialog, and the caller's fragment is closed.
        if (bh == null || !bh.billingClient!!.isReady()) {
            if (UIHelper.isValidActivity(context as Activity)) {
                LearnMoreDialog.showLearnMoreDialog(context)
            }
            // The callback is cast to PaymentCallbackHandler, so any non-null callback passed in
            // must be of that type.
            if (callback != null) {
                (callback as PaymentCallbackHandler).fragment.dismissAllowingStateLoss()
            }
            return
        }

        // An empty product id closes the caller's fragment silently, with no dialog and no error
        // report.
        if (TextUtils.isEmpty(skuItem.productId)) {
            if (callback != null) {
                (callback as PaymentCallbackHandler).fragment.dismissAllowingStateLoss()
            }
            return
        }

        // A single progress dialog is reused across launches; dismissDialog, for example in
        // handlePurchases, is what hides it again.
        if (loadingDialog == null) {
            loadingDialog = BillingProgressDialog(this.context)
        }
        loadingDialog!!.showDialog(false)

        // If the item already carries product details, the flow launches directly. Otherwise
        // details are queried first and ContextCallback continues with the result.
        if (skuItem.type == SkuType.INAPP) {
            val inAppHelper = billingHelper
            if (inAppHelper != null) {
                if (context !is Activity) {
                    throw IllegalArgumentException("invalid context to purchase sku.")
                }
                if (inAppHelper.billingClient != null) {
                    val inAppProductId = skuItem.productId
                    if (inAppProductId != null) {
                        val skuDetail = skuItem.skuDetail
                        if (skuDetail != null) {
                            val productParams = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(skuDetail)
                                    .build(),
                            )
                            val flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productParams)
                                .build()
                            val result = inAppHelper.billingClient?.launchBillingFlow(context, flowParams)
                            // The launch response code is handed to the helper, and ERROR is
                            // passed when the client has gone away.
                            inAppHelper.notifyResult(result?.responseCode ?: BillingClient.BillingResponseCode.ERROR)
                        } else {
                            val products = listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(inAppProductId)
                                    .setProductType("inapp")
                                    .build(),
                            )
                            val queryParams = QueryProductDetailsParams.newBuilder()
                                .setProductList(products)
                                .build()
                            inAppHelper.billingClient?.queryProductDetailsAsync(queryParams, ContextCallback(5, inAppHelper, context))
                        }
                    }
                }
            }
        } else if (skuItem.type == SkuType.SUBS) {
            val subsHelper = billingHelper
            if (subsHelper != null) {
                if (context !is Activity) {
                    throw IllegalArgumentException("invalid context to subscribe sku.")
                }
                if (subsHelper.billingClient != null) {
                    val subsProductId = skuItem.productId
                    if (subsProductId != null) {
                        val skuDetail = skuItem.skuDetail
                        val paramsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
                        if (skuDetail != null) {
                            // The base plan is the offer without an offer id
                            val offerToken = skuDetail.subscriptionOfferDetails
                                ?.firstOrNull { TextUtils.isEmpty(it.offerId) }
                                ?.offerToken ?: ""
                            val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
                            builder.setProductDetails(skuDetail)
                            // An empty token throws, and the exception leaves launchPayment with
                            // the loading dialog still showing.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw IllegalArgumentException("offerToken can not be empty")
                            }
                            builder.setOfferToken(offerToken)
                            paramsList.add(builder.build())
                            val flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(paramsList)
                                .build()
                            val result = subsHelper.billingClient?.launchBillingFlow(context, flowParams)
                            subsHelper.notifyResult(result?.responseCode ?: BillingClient.BillingResponseCode.ERROR)
                        } else {
                            val queryParams = QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                    listOf(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(subsProductId)
                                            .setProductType("subs")
                                            .build(),
                                    ),
                                )
                                .build()
                            // paramsList is still empty here; MultiTaskCallback receives it
                            // together with the queried details.
                            subsHelper.billingClient?.queryProductDetailsAsync(
                                queryParams,
                                MultiTaskCallback(paramsList, subsHelper, context, 5),
                            )
                        }
                    }
                }
            }
        }

        // The caller's fragment closes once a flow has been launched or a query started. Items
        // that are neither INAPP nor SUBS reach this point without anything being launched.
        if (callback != null) {
            (callback as PaymentCallbackHandler).fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Drops the result listener and the dialog, then stops the handler, the billing connection and
     * every subscription, in that order.
     */
    override fun onDestroy() {
        resultListener = null
        dismissDialog()

        try {
            handler?.removeCallbacksAndMessages(null)
            handler = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            billingHelper?.let {
                // The disposed flag is set before the reconnection runnable is removed and the
                // connection ended.
                it.disposed.set(true)
                it.mainHandler?.removeCallbacks(it.reconnectionRunnable)
                try {
                    it.billingClient?.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Clearing the listeners keeps billing results that arrive late from reaching this
                // destroyed channel.
                it.state = ConnectState.STOP
                it.productListener = null
                it.purchaseListener = null
                it.consumeListener = null
                it.inventoryListener = null
            }
        } catch (_: Exception) {
        }

        val cache = skuCacheManager
        // Disposes the cache-load subscriptions and the verification subscriptions and empties the
        // sku cache.
        ChatHelper.disposeAll(cache.skuKeys)
        cache.skuCache.clear()
        ChatHelper.disposeAll(pendingVerifications)
    }

    override fun createInstance(): BillingChannel =
        GooglePayChannelWrapper(context, proxyCallback, this)

    // ---- Cache ----

    fun updateData(skuMap: HashMap<Int, MutableMap<String, SkuItem>>) {
        // Rebuilds, for each key of skuMap, a list of that key's skus with their purchase
        // attached. The result is posted to verifyCallback on the main thread.
        val itemsMap = HashMap<Int, MutableList<SkuItem>>()
        for (key in skuMap.keys) {
            val list = mutableListOf<SkuItem>()
            val skuItemMap = skuMap[key]
            if (skuItemMap != null) {
                for (item in skuItemMap.values) {
                    // Inactive skus are kept only when they have a purchase. An inactive sku with
                    // nothing in purchases is dropped, while an inactive but purchased one stays.
                    if (!item.isActive && purchases[item.productId] == null) continue
                    item.purchase = purchases[item.productId]
                    list.add(item)
                }
            }
            if (list.isNotEmpty()) {
                // Sorted by ascending priority, so a sku with priority 1 comes before one with
                // priority 5.
                Collections.sort(list, compareBy<SkuItem> { it.priority })
            }
            // A key whose skus were all filtered out still gets an empty list.
            itemsMap[key] = list
        }

        handler?.post { verifyCallback?.onParamsReady(itemsMap) }
    }

    /**
     * Records the purchases and then verifies each one whose first product is a cached sku.
     * verifyCallback is called when the count of pending verifications falls back to zero.
     */
    fun handlePurchases(purchaseMap: Map<String, Purchase?>?, forceRefresh: Boolean, isUserTriggered: Boolean) {
        // With nothing to handle, only the loading dialog is closed.
        if (purchaseMap.isNullOrEmpty()) {
            dismissDialog()
            return
        }

        val cache = skuCacheManager
        val skuMap = cache.mergeCachedSkus() as HashMap<String, SkuItem>
        // The count is held in an array so that the verification lambdas can change it.
        val count = intArrayOf(0)

        // Purchases are recorded, and the sku lists refreshed, before any verification result is
        // known.
        applyPurchases(purchaseMap)

        val mainInfo = SessionManager.get().mainInfo
        // This flag selects when the ad purchase event fires: before verification for
        // user-triggered purchases when it is off, or after a successful verification when it is
        // on.
        val isLogPurchaseVerify = mainInfo != null && mainInfo.logPurchaseVerify

        for (purchase in purchaseMap.values) {
            if (purchase == null || purchase.products.isEmpty()) continue
            // Only the first product of a purchase is used. Purchases whose product is not a
            // cached sku are skipped without being counted.
            val sku = skuMap[purchase.products[0]] ?: continue

            val skuItem by lazy { skuCacheManager.mergeCachedSkus()[sku.productId] as SkuItem? }

            val params: HashMap<String, Any?> = HashMap(ChatHelper.buildPurchaseParams(purchase))
            val bundle = extras
            val paramsMap = HashMap<String, String?>()
            if (bundle != null) {
                // Each extra is read back as a string and added to the event parameters.
                for (key in bundle.keySet()) {
                    paramsMap[key] = bundle.getString(key)
                }
            }
            params.putAll(paramsMap)
            params["source"] = source
            params["source_type"] = sourceType

            if (!isLogPurchaseVerify && isUserTriggered && skuItem != null) {
                skuItem?.let { item ->
                    EventTracker.reportFacebookPurchase(
                        params,
                        item.currency,
                        ChatHelper.microsToSeconds(
                            (item.priceMicros * item.logPurchasediscount).toLong(),
                        ),
                    )
                }
            }

            // Incremented before the verification starts and decremented inside its result
            // handler.
            count[0]++

            val sid = bundle.getString("sid")

            val disposable = IabVerifier.verifyIab(
                purchase.products[0], purchase.purchaseToken, sku.type.toString(),
                sourceType, sid,
            ) { result -> val iabVerifyResult = result as com.nordenor.chat.module.api.protocol.nano.VCProto.IABVerifyResponse?
                var price = 0.0
                var currency: String? = null

                // On success the account info is saved and main info refetched, and only INAPP
                // purchases are consumed. Subscriptions are left as they are.
                if (IabVerifier.verifyPurchaseSuccess(iabVerifyResult)) {
                    SessionManager.get().saveAccountInfo(iabVerifyResult?.accountInfo)
                    SessionManager.get().fetchMainInfo(null)

                    if (sku.type == SkuType.INAPP) {
                        billingHelper?.consume(purchase)
                    }

                    // The purchase event and the price details are only produced when the server
                    // reports the OWNER_TYPE_NO_USER owner type.
                    val item = skuCacheManager.mergeCachedSkus()[sku.productId] as SkuItem?
                    if (item != null && iabVerifyResult != null &&
                        iabVerifyResult.ownerType == AppConstants.OWNER_TYPE_NO_USER
                    ) {
                        if (isLogPurchaseVerify) {
                            EventTracker.reportFacebookPurchase(
                                params,
                                item.currency,
                                ChatHelper.microsToSeconds(
                                    (item.priceMicros * item.logPurchasediscount).toLong(),
                                ),
                            )
                        }

                        price = ChatHelper.microsToSeconds(item.priceMicros)
                        currency = item.currency
                        params["extra_payment"] = PAY_GOOGLE
                        params["sku"] = purchase.products[0]
                        params["extra_price_micros"] = price
                        params["currency"] = currency
                        params["origin"] = extras.getString("origin")
                        params["targetJid"] = targetJid
                        params["story_id"] = extras.getString("story_id")
                        params["step"] = extras.getString("step")
                        EventTracker.logEvent("event_purchase", params)
                    }
                }

                // verifyCallback receives only the result, sku type and purchase of the
                // verification that brings the count to zero. The type name is upper-cased to
                // match SkuType.
                count[0]--
                if (count[0] == 0) {
                    verifyCallback?.onVerifyResult(
                        iabVerifyResult, forceRefresh,
                        SkuType.valueOf(sku.type.toString().uppercase(Locale.US)),
                        purchase,
                    )
                }

                // The verify event is logged for every result. The price stays 0.0 and the
                // currency null unless the owner-type branch above ran.
                EventTracker.logBillingVerify(
                    purchase, iabVerifyResult, source, price.toString(),
                    currency, extras.getString("origin"), extras.getString("step"), sourceType,
                )
            }

            if (disposable != null) {
                pendingVerifications.add(disposable)
            }
        }

        // If no purchase started a verification, no result will arrive to close the dialog, so it
        // is closed here.
        if (count[0] == 0) {
            dismissDialog()
        }
    }

    /** Billing setup succeeded: the product details of the cached skus are asked for. */
    fun onBillingConnected() = querySkus()

    /** The source type that consume events are logged under. */
    fun getConsumeTag(): String? = sourceType

    /**
     * For each SkuType, collects the product ids of the cached skus of that type and queries their
     * details. Every result goes to the helper's default inventory listener.
     */
    fun querySkus() {
        val h = billingHelper ?: return
        // Nothing is queried until billing is connected; onBillingConnected calls this again once
        // setup succeeds.
        if (!h.billingClient!!.isReady()) return

        for (type in SkuType.values()) {
            val cache = skuCacheManager
            val skuMap = cache.mergeCachedSkus() as HashMap<String, SkuItem>
            val skuIds = ArrayList<String>()
            if (!skuMap.isEmpty()) {
                for (item in skuMap.values) {
                    if (item.type == type) {
                        // Each cached sku of this type must have a product id, or the !! throws.
                        skuIds.add(item.productId!!)
                    }
                }
            }
            if (skuIds.isNotEmpty()) {
                val helper = billingHelper
                if (helper != null) {
                    val productType: String? = type.toString()
                    val listener = helper.defaultInventoryListener
                    if (productType != null) {
                        try {
                            val products = ArrayList<QueryProductDetailsParams.Product>()
                            for (skuId in skuIds) {
                                products.add(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(skuId)
                                        .setProductType(productType)
                                        .build(),
                                )
                            }
                            val queryParams = QueryProductDetailsParams.newBuilder()
                                .setProductList(products)
                                .build()
                            helper.billingClient?.queryProductDetailsAsync(queryParams, listener)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            val result = BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                                .setDebugMessage(e.message!!)
                                .build()
                            listener.onProductDetailsResponse(result, emptyList())
                        }
                    } else {
                        val result = BillingResult.newBuilder()
                            .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                            .setDebugMessage("Param is null")
                            .build()
                        listener.onProductDetailsResponse(result, emptyList())
                    }
                }
            }
        }
    }

    /**
     * INAPP purchases are always verified. Subscriptions are verified unless subscription
     * verification is disabled, in which case they are only recorded. Both calls pass
     * isUserTriggered as false, so no ad event fires before verification.
     */
    internal fun queryAndHandlePurchase(forceRefresh: Boolean) {
        val helper = billingHelper
        if (helper != null) {
            helper.queryPurchases(SkuType.INAPP.toString()) { billingResult, list ->
                handlePurchases(helper.buildPurchaseMap(list), forceRefresh, false)
            }
            if (FeatureConfig.getInstance().isSubsVerifyDisabled()) {
                helper.queryPurchases(SkuType.SUBS.toString()) { billingResult, list ->
                    applyPurchases(helper.buildPurchaseMap(list))
                }
            } else {
                helper.queryPurchases(SkuType.SUBS.toString()) { billingResult, list ->
                    handlePurchases(helper.buildPurchaseMap(list), forceRefresh, false)
                }
            }
        }
    }

    /**
     * Removes every entry whose purchase carries the given token. Entries holding a null purchase
     * are kept.
     */
    internal fun removeConsumedPurchase(purchaseToken: String?, purchaseMap: MutableMap<String, Purchase?>) {
        val iterator = purchaseMap.entries.iterator()
        while (iterator.hasNext()) {
            val purchase = iterator.next().value
            if (purchase != null && TextUtils.equals(purchase.purchaseToken, purchaseToken)) {
                iterator.remove()
            }
        }
    }

    // ---- Private ----

    private fun applyPurchases(map: Map<String, Purchase?>) {
        // An empty map changes nothing, and the sku lists are only rebuilt when the cache already
        // holds skus.
        if (map.isEmpty()) return
        purchases.putAll(map)
        val cache = skuCacheManager
        if (cache.skuCache.isEmpty()) return
        updateData(cache.skuCache)
    }

}
