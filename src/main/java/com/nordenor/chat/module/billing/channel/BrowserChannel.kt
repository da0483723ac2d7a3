/*
 * Pays for a SKU through a server-created order that is paid either in an installed payment app or
 * on a web page. launchPayment checks the SKU, optionally collects user info, then realLaunchFlow
 * creates the order; on success the order bundle is added to PaymentRestorer's pending orders and,
 * depending on the response's intent string, an app chooser or a Custom Tab is opened. The
 * disposable and customTabSession fields hold the current order request and browser session, and
 * both are torn down before each new flow and in onDestroy. processChromeTab's callback opens the
 * page in the single usable browser, or else falls back to the app chooser or a no-app message.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics.EventTracker
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import app.payment2.PaymentAppFragment
import com.nordenor.chat.AppHolder
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.BillingCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.intent.BrowserPaymentActivity
import com.nordenor.chat.ui.widgets.BillingProgressDialog
import com.nordenor.chat.utility.customtabs.CustomTabLauncher
import com.nordenor.chat.utility.customtabs.CustomTabUtils
import payment.PaymentUtils
import io.reactivex.disposables.Disposable as Subscription

/**
 * Billing channel of type "BROWSER"; its context must be an Activity for processChromeTab.
 */
class BrowserChannel(context: ContextWrapper, proxyCallback: PaymentFlowManager) :
    BillingChannel(context, proxyCallback) {

    /**
     * Subscription for the in-flight create-order request, disposed at the start of the next
     * realLaunchFlow and in onDestroy so earlier responses no longer reach the callbacks.
     */
    var disposable: Subscription? = null

    /**
     * Verifier for the latest browser payment; processChromeTab registers its lifecycle callbacks
     * with the application, and they are unregistered before a new flow, in onDestroy, and in the
     * Custom Tab callback when it does not open a single browser.
     */
    var customTabSession: PaymentVerifier? = null

    /**
     * Clears any previous request and session first, then creates the loading dialog once and
     * reuses it on later launches.
     */
    fun realLaunchFlow(skuItem: SkuItem) {
        if (this.disposable != null) {
            this.disposable!!.dispose()
        }
        if (this.customTabSession != null) {
            this.customTabSession!!.unregisterCallbacks()
        }
        if (this.loadingDialog == null) {
            this.loadingDialog = BillingProgressDialog(this.context)
        }
        this.loadingDialog!!.showDialog(false)
        // The bundle is built with a null second argument; on success it gains the orderId and is
        // both logged and stored as a pending order.
        val buildPaymentBundle = this.buildPaymentBundle(skuItem, null)
        val createPaymentOrder = BillingChannel.createPaymentOrder(
            buildPaymentBundle,
            null,
            { response ->
                this.dismissDialog()
                val callback = this.proxyCallback
                // Status 1 is the only success; a null response or any other status is logged and
                // shown as "error response".
                if (response != null && response.status == 1) {
                    buildPaymentBundle.putString("orderId", response.orderId)
                    EventTracker.logPaymentCreateOrderResult("success", null, buildPaymentBundle, null)
                    PaymentRestorer.instance.appendPendingOrders(buildPaymentBundle)
                    // An intent string means the order can be paid in an installed app
                    if (!TextUtils.isEmpty(response.intentString)) {
                        // With an intent string but no installed apps, processChromeTab gets a
                        // null holder, so its fallback shows the no-app message instead of
                        // retrying the chooser.
                        val paymentApps = this.getInstalledApps(this.context)
                        if (paymentApps != null && !paymentApps.isEmpty()) {
                            if (!this.showChooserFragment(paymentApps, skuItem, response)) {
                                callback.showPaymentError("fragment manager null", null)
                            }
                        } else {
                            this.processChromeTab(skuItem, response, null)
                        }
                    } else {
                        // Without an intent string, a holder wrapping this channel is passed so
                        // the Custom Tab fallback can look for installed apps again.
                        this.processChromeTab(skuItem, response, BillingChannelHolder(this))
                    }
                } else {
                    EventTracker.logPaymentCreateOrderResult("failed", "error response", buildPaymentBundle, null)
                    callback.showPaymentError("error response", null)
                }
            },
            { throwable ->
                this.dismissDialog()
                // Network or parsing failures land here; the dialog is dismissed and the error
                // shown and logged with the throwable's text.
                this.proxyCallback.showPaymentError("create order failed", throwable.toString())
                EventTracker.logPaymentCreateOrderResult("failed", "create order failed", buildPaymentBundle, throwable.toString())
            }
        )
        // Kept so the next launch or onDestroy can dispose it.
        this.disposable = createPaymentOrder
    }

    /**
     * The copy shares paymentChannel and fragmentManager and gets the current extras, but starts
     * with no request, session or dialog.
     */
    override fun createInstance(): BillingChannel {
        val browserChannel = BrowserChannel(this.context, this.proxyCallback)
        browserChannel.paymentChannel = this.paymentChannel
        browserChannel.extras.putAll(this.extras)
        browserChannel.fragmentManager = this.fragmentManager
        return browserChannel
    }

    override fun getChannelType(): String {
        return "BROWSER"
    }

    /**
     * Nothing is prepared ahead of time; all work begins in launchPayment.
     */
    override fun start() {

    }

    /**
     * A SKU without a product id is reported as "invalid skuItem" and no order is created; when
     * user info is needed, realLaunchFlow runs only from the payment sheet's listener.
     */
    override fun launchPayment(context: ContextWrapper, skuItem: SkuItem, callback: BillingCallback?) {
        if (hasProductId(skuItem)) {
            if (this.needsUserInfo()) {
                this.showPaymentSheet(skuItem,
                    BillingChannelListener { this.realLaunchFlow(skuItem) }
                )
            } else {
                this.realLaunchFlow(skuItem)
            }
        } else {
            this.reportError(skuItem, "invalid skuItem")
        }
    }

    /**
     * Clearing fragmentManager makes a later showChooserFragment fetch it again from an activity
     * context or return false.
     */
    override fun onDestroy() {
        this.fragmentManager = null
        this.dismissDialog()
        if (this.disposable != null) {
            this.disposable!!.dispose()
        }
        if (this.customTabSession != null) {
            this.customTabSession!!.unregisterCallbacks()
        }
    }

    /**
     * Builds the payment extra data from the bundle and order response, and registers the
     * verifier's lifecycle callbacks with the application before the tab is opened.
     */
    fun processChromeTab(
        skuItem: SkuItem,
        orderResponse: VCProto.PaymentOrderResponse,
        holder: BillingChannelHolder?
    ) {
        val createPaymentExtraData =
            PaymentUtils.createPaymentExtraData(this.buildPaymentBundle(skuItem, null), null, orderResponse)
        val activity = this.context as Activity
        val session = PaymentVerifier(activity, createPaymentExtraData)
        this.customTabSession = session
        session.lifecycleCallbacks = LifecycleDispatcher(session, 0)
        AppHolder.getApp().registerActivityLifecycleCallbacks(
            session.lifecycleCallbacks
        )
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(-1)
        builder.setCloseButtonIcon(
            BitmapFactory.decodeResource(
                AppHolder.getApp().resources,
                com.nordenor.chat.R.drawable.ic_payment_back
            )
        )
        // The lambda receives an activity and picks between opening one browser directly and the
        // fallbacks below, based on how many browser packages CustomTabUtils reports.
        CustomTabLauncher.openCustomTab(
            activity,
            builder.build(),
            Uri.parse(orderResponse.targetURL),
            { callbackActivity, _ ->
                val browserPackagesToUse = CustomTabUtils.getBrowserPackagesToUse(callbackActivity)
                // With exactly one usable browser, open the payment page in it directly
                if (browserPackagesToUse.size == 1) {
                    // The chosen package is recorded in the extra data so the launch event names
                    // the browser.
                    createPaymentExtraData.putString("package_name", browserPackagesToUse[0])
                    EventTracker.logPaymentBrowserLaunch(
                        createPaymentExtraData,
                        skuItem.productId,
                        "ChromeTab callback",
                        true
                    )
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(orderResponse.targetURL))
                    intent.setPackage(browserPackagesToUse[0])
                    // A failure to start the browser is shown through proxyCallback instead of
                    // being thrown.
                    try {
                        (this.context as Activity).startActivity(intent)
                    } catch (e: Exception) {
                        this.proxyCallback.showPaymentError("can not startActivity", e.toString())
                    }
                } else {
                    // Zero or several browsers: the session's callbacks are removed first, then
                    // the holder's channel, if any, retries the app chooser.
                    if (this.customTabSession != null) {
                        this.customTabSession!!.unregisterCallbacks()
                    }
                    if (holder != null) {
                        val holderChannel = holder.owner
                        val paymentApps = holderChannel.getInstalledApps(holderChannel.context)
                        if (paymentApps != null && !paymentApps.isEmpty()) {
                            if (!holderChannel.showChooserFragment(paymentApps, skuItem, orderResponse)) {
                                holderChannel.proxyCallback.showPaymentError("fragment manager null", null)
                            }
                        } else {
                            // The !! throws if there is no description; an empty one skips the
                            // toast, but the not-installed event is still logged.
                            val message = holderChannel.getNoAppDescription()!!
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(AppHolder.getApp(), message, Toast.LENGTH_SHORT).show()
                            }
                            EventTracker.logPaymentNotInstalledApp(holderChannel.extras, skuItem.productId)
                        }
                    } else {
                        val message = this.getNoAppDescription()!!
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(AppHolder.getApp(), message, Toast.LENGTH_SHORT).show()
                        }
                        EventTracker.logPaymentNotInstalledApp(this.extras, skuItem.productId)
                    }
                }
            },
            createPaymentExtraData,
            skuItem.productId
        )
    }

    /**
     * list must be non-null. If findInstalledDirectApp returns a package, BrowserPaymentActivity
     * is started with the bundle and order response and the chooser is skipped; otherwise a
     * fragment manager is needed, taken from a MiVideoChatActivity context when missing, and false
     * is returned only if none is available.
     */
    fun showChooserFragment(list: ArrayList<String>?, skuItem: SkuItem, orderResponse: VCProto.PaymentOrderResponse?): Boolean {
        val firstInstalledApp = this.findInstalledDirectApp(list!!)
        if (!TextUtils.isEmpty(firstInstalledApp)) {
            val buildPaymentBundle = this.buildPaymentBundle(skuItem, firstInstalledApp)
            EventTracker.logPaymentBrowserLaunch(
                buildPaymentBundle,
                skuItem.productId,
                "browser",
                true
            )
            val intent = Intent(this.context, BrowserPaymentActivity::class.java)
            intent.putExtra("extra_data", buildPaymentBundle)
            intent.putExtra("extra_create_order_resp", orderResponse)
            this.context.startActivity(intent)
            return true
        }
        if (this.fragmentManager == null) {
            val activityContext = this.context
            if (activityContext is MiVideoChatActivity<*>) {
                this.fragmentManager = activityContext.supportFragmentManager
            }
        }
        if (this.fragmentManager == null) {
            return false
        }
        // The fragment gets its own copy of the list; paymentChannel must be set or the !! throws.
        val pagerDelegate = PaymentAppFragment.newInstance(
            ArrayList<String>(list),
            this,
            skuItem,
            this.paymentChannel!!.icon,
            orderResponse
        )
        pagerDelegate.show(this.fragmentManager!!, PaymentAppFragment::class.java.simpleName)
        val sku = skuItem.productId
        val commonParams = EventTracker.createCommonParams()
        commonParams.putAll(EventTracker.createBundleParams(this.extras))
        commonParams.put("sku", sku)
        // The event carries the common params, the channel extras and the sku.
        EventTracker.logEvent("event_payment_choose_app_page_show", commonParams)
        return true
    }
}
