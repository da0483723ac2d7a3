/*
 * Routes a purchase of a SkuItem to one of several billing channels. The constructor registers
 * four prototype channels keyed by type string, starts them and prefetches channel data.
 * requestPayment either goes straight to Google Pay, waits for channel data behind a progress
 * dialog, or clones the matching prototypes into a list. It then launches one directly or shows a
 * selection dialog. While waiting, a subscription on pendingFlowSubject receives the event pushed
 * by the loadChannelData callback and re-enters requestPayment. hideProgress ends the wait, and
 * destroy tears down channels and the shared InstanceAccess requests.
 */
package com.nordenor.chat.module.billing

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.DialogInterface
import android.text.TextUtils
import android.util.ArrayMap
import androidx.appcompat.view.MultiPurposeHolder
import androidx.fragment.app.FragmentManager
import payment.AppInstallReporter
import billingflow.BillingFlowListener
import app.instances.InstanceAccess
import app.payment.StoryTrackingBundle as ChannelParams
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.module.billing.channel.BrowserChannel
import com.nordenor.chat.module.billing.channel.GooglePayChannel
import com.nordenor.chat.module.billing.channel.IntentChannel
import com.nordenor.chat.module.billing.channel.WebViewPaymentChannel
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.intent.BaseInvokeFragment
import com.nordenor.chat.ui.widgets.BillingProgressDialog
import com.nordenor.chat.utility.UIHelper
import disposables.DisposableUtil
import io.reactivex.disposables.Disposable as Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import app.payment2.PaymentItem
import app.payment2.PaymentMethodFragment
import app.session.SessionUtils
import app.config.ConfigStore
import app.analytics.EventTracker

class PaymentFlowManager(config: MultiPurposeHolder) : BillingFlowListener {

    /**
     * Prototype channels keyed by the same type strings the server sends as channelType;
     * requestPayment never launches these directly but clones them with createInstance, while
     * startGooglePay does use the Google Pay prototype itself.
     */
    internal val channelMap = ArrayMap<String?, BillingChannel>()
    /**
     * Clones created by requestPayment; they accumulate across calls and are only released in
     * destroy.
     */
    internal val activeChannels = ArrayList<BillingChannel>()
    /**
     * Hot subject: an event emitted while nobody subscribes is lost, which is why
     * pendingLoadChannelData checks hasObservers before emitting.
     */
    internal val pendingFlowSubject: PublishSubject<PendingPurchaseState> = PublishSubject.create()
    /**
     * Subscriptions of the current wait for channel data; emptied by hideProgress and by
     * cancelling the progress dialog.
     */
    private val subscriptions = ArrayList<Subscription>()
    internal val fragmentManager: FragmentManager?
    internal var pendingSkuItem: SkuItem? = null
    internal var context: ContextWrapper? = null
    /**
     * Created lazily only on the waiting path and set back to null by hideProgress, so each wait
     * gets a fresh dialog with its cancel listener.
     */
    private var progressDialog: BillingProgressDialog? = null

    init {
        context = config.c as ContextWrapper?
        val callback = config.b as BillingVerifyCallback?
        fragmentManager = config.d as FragmentManager?
        val attachChannel = GooglePayChannel(context, this, callback, this)
        applyChannelConfig(attachChannel, config)
        channelMap.put("GOOGLEPAY", attachChannel)

        val browserChannel = BrowserChannel(context!!, this)
        applyChannelConfig(browserChannel, config)
        channelMap.put("BROWSER", browserChannel)

        val intentChannel = IntentChannel(context!!, this)
        applyChannelConfig(intentChannel, config)
        channelMap.put("INTENT", intentChannel)

        val webViewChannel = WebViewPaymentChannel(context!!, this)
        applyChannelConfig(webViewChannel, config)
        channelMap.put("WEBVIEW", webViewChannel)

        // Starts every registered prototype once, following the map's key order rather than the
        // order of registration.
        for (key in channelMap.keys) {
            val channel: BillingChannel? = channelMap.get(key)
            if (channel != null) {
                channel.start()
            }
        }
        // Prefetch without a callback, so the cached response may already be valid by the first
        // requestPayment and the waiting path is skipped.
        InstanceAccess.getInstance().loadChannelData(ConfigStore.getInstance().getStringPref("gp_currency"))

        pendingFlowSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Cancel listener: disposing the subscriptions means a late channel response finds no
     * observer, so no retry runs; the dialog closes by cancel and progressDialog stays set.
     */
    private fun onProgressCancelled(dialogInterface: DialogInterface?) {
        val call = subscriptions
        for (sbu in call) {
            sbu.dispose()
        }
        call.clear()
    }

    private fun isPaymentChannelFlow(event: PendingPurchaseState): Boolean {
        return event.pendingType == PendingPurchaseState.TYPE_PENDING_PAYMENT_CHANNEL
    }

    private fun isBillingSetupFlow(event: PendingPurchaseState): Boolean {
        return event.pendingType == PendingPurchaseState.TYPE_PENDING_BILLING_SETUP
    }

    /**
     * Callback of the reload started in requestPayment; if the wait was cancelled there is no
     * observer and only the progress is hidden, otherwise a payment-channel state carrying the sku
     * goes to onPaymentChannelEvent.
     */
    private fun pendingLoadChannelData(channelInfo: SkuItem?, response: VCProto.PaymentChannelsV2Response?) {
        val subject = pendingFlowSubject
        if (!subject.hasObservers()) {
            hideProgress()
        } else {
            val state = PendingPurchaseState()
            state.pendingType = PendingPurchaseState.TYPE_PENDING_PAYMENT_CHANNEL
            state.pendingSku = channelInfo
            subject.onNext(state)
        }
    }

    /**
     * hideProgress disposes the subscription first, so each wait handles a single event; if the
     * data is still unusable it falls back to Google Pay instead of waiting again, avoiding an
     * endless reload loop.
     */
    private fun onPaymentChannelEvent(skuItem: SkuItem, event: PendingPurchaseState) {
        hideProgress()
        if (event.pendingSku == null) {
            return
        }

        if (isPaymentChannelUnavailable()) {
            startGooglePay(event.pendingSku, "payment channel load failed")
        } else {
            requestPayment(skuItem)
        }
    }

    /**
     * Same handling for the billing-setup type but without the availability check; it retries
     * requestPayment directly.
     */
    private fun onBillingSetupEvent(skuItem: SkuItem, event: PendingPurchaseState) {
        hideProgress()
        if (event.pendingSku == null) {
            return
        }
        requestPayment(skuItem)
    }

    /**
     * Error handler of the waiting subscription; it only prints the stack trace.
     */
    private fun observePendingFlow(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Lets each prototype refresh through onPrepare; clones in activeChannels are not included.
     */
    override fun onResume() {
        val event = channelMap
        for (key in event.keys) {
            val m = event[key]
            if (m != null) {
                m.onPrepare()
            }
        }
    }

    /**
     * Order matters: channels are destroyed, context cleared, then the shared InstanceAccess
     * requests are disposed and nulled so the singleton cannot call back into this manager;
     * onComplete terminates any remaining subscriber. Later calls that use context!! will throw.
     */
    override fun destroy() {
        val channelMap = channelMap
        for (key in channelMap.keys) {
            val m = channelMap[key]
            if (m != null) {
                m.onDestroy()
            }
        }

        val call = activeChannels
        for (sbu in call) {
            sbu.onDestroy()
        }

        context = null
        val instanceAccess = InstanceAccess.getInstance()
        if (instanceAccess.channelRequest != null) {
            instanceAccess.channelRequest!!.dispose()
        }
        if (instanceAccess.installAppSubscription != null) {
            DisposableUtil.dispose(instanceAccess.installAppSubscription)
        }
        instanceAccess.channelRequest = null
        instanceAccess.installAppSubscription = null
        hideProgress()
        pendingFlowSubject.onComplete()
    }

    fun requestPayment(skuItem: SkuItem) {
        pendingSkuItem = skuItem
        val mainInfo: VCProto.MainInfoResponse? = SessionUtils.getSessionManager().mainInfo
        // No main info or third-party payment switched off sends the purchase straight to Google
        // Pay, skipping every other channel.
        if (mainInfo == null || !mainInfo.thirdPartyPayment) {
            EventTracker.logPaymentChannelShowFailed("channel disabled", null)
            startGooglePay(skuItem, "channel disabled")
            return
        }
        // No usable channel data: show progress, subscribe for the reload result, reload, and
        // return; the retry happens in onPaymentChannelEvent.
        if (isPaymentChannelUnavailable()) {
            EventTracker.logPaymentChannelShowFailed("invalidPaymentChannel", null)

            if (progressDialog == null) {
                progressDialog = BillingProgressDialog(context!!)
                val dialog: Dialog? = progressDialog!!.dialog
                if (dialog != null) {
                    dialog.setOnCancelListener { dialogInterface -> onProgressCancelled(dialogInterface) }
                }
            }

            progressDialog!!.showDialog(true)

            // Wait for the channel data to arrive, then retry the payment
            val call = subscriptions
            // Only payment-channel events pass the filter; onTerminateDetach drops references to
            // the lambdas once the stream ends.
            call.add(
                pendingFlowSubject.filter { pendingPurchaseState -> isPaymentChannelFlow(pendingPurchaseState) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .onTerminateDetach()
                    .subscribe(
                        { pendingPurchaseState -> onPaymentChannelEvent(skuItem, pendingPurchaseState) },
                        { throwable -> observePendingFlow(throwable) }
                    )
            )
            // The reload uses the stored currency preference; its callback emits through
            // pendingLoadChannelData.
            InstanceAccess.getInstance()
                .loadChannelData(
                    ConfigStore.getInstance().getStringPref("gp_currency")
                ) { paymentChannelsV2Response ->
                    pendingLoadChannelData(skuItem, paymentChannelsV2Response as VCProto.PaymentChannelsV2Response?)
                }
            return
        }

        val items = ArrayList<BillingChannel>()
        val channelsResponse: VCProto.PaymentChannelsV2Response? =
            InstanceAccess.getInstance().paymentChannelsResponse
        if (!isPaymentChannelUnavailable()) {
            val channels = channelsResponse!!.channels
            for (channel in channels) {
                val channelType = channel.channelType
                // Channel types sent by the server that have no registered prototype are skipped.
                val registeredChannel = channelMap[channelType]
                if (registeredChannel == null) {
                    continue
                }

                // A fresh clone per request, so setting statusCallback and paymentChannel never
                // touches the prototype.
                val channelInstance = registeredChannel.createInstance()

                // Google Pay is offered for any sku; other channels only when one of their
                // payInfos has sku equal to skuItem.productId, and the first match wins. Example:
                // payInfos for skus A and B with productId B adds the channel with B's payInfo.
                if (TextUtils.equals(channelInstance.getChannelType(), "GOOGLEPAY")) {
                    // The clone's hashCode becomes the item id, tying the dialog entry to this
                    // clone.
                    channelInstance.statusCallback = buildChannelItem(null, channel, skuItem, channelInstance.hashCode())
                    channelInstance.setPaymentChannel(channel)
                    items.add(channelInstance)
                    activeChannels.add(channelInstance)
                } else {
                    val payInfos = channel.payInfos
                    if (payInfos == null) {
                        continue
                    }
                    for (payInfo in payInfos) {
                        if (TextUtils.equals(payInfo.sku, skuItem.productId)) {
                            channelInstance.statusCallback = buildChannelItem(payInfo, channel, skuItem, channelInstance.hashCode())
                            channelInstance.setPaymentChannel(channel)
                            items.add(channelInstance)
                            activeChannels.add(channelInstance)
                            break
                        }
                    }
                }
            }

            // Drop channels whose target app is not installed
            val iterator = items.iterator()
            // Channels marked isDetectIntentConfigURI are dropped when the installed-app query
            // returns null or an empty list.
            while (iterator.hasNext()) {
                val channel = iterator.next()
                if (channel != null) {
                    val pc = channel.paymentChannel
                    if (pc != null && pc.isDetectIntentConfigURI) {
                        val list = AppInstallReporter.queryIntentInstalled(
                            MiApp.getApp(),
                            pc,
                            true,
                            PaymentFlowManager::class.java.simpleName
                        )
                        if (list == null || list.isEmpty()) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        // Nothing left after matching and filtering falls back to Google Pay.
        if (items.isEmpty()) {
            startGooglePay(skuItem, "no availableChannels")
            return
        }

        val channelCount = items.size
        // A single channel whose displayMode is not 1, or that has no payment channel, launches
        // directly. Example: one BROWSER channel with displayMode 0 launches at once; with
        // displayMode 1 it still goes to the dialog with one entry, as do two or more channels.
        if (channelCount <= 1) {
            val selectedChannel = items[0]
            val paymentChannel = selectedChannel.paymentChannel
            if (paymentChannel == null || paymentChannel.displayMode != 1) {
                val channel = items[0]
                channel.fragmentManager = fragmentManager
                channel.launchPayment(context!!, skuItem, null)
                EventTracker.logDirectLaunchPayment(channel.extras, skuItem.productId, "displaymode 0")
                return
            }
        }

        // Selection dialog over all remaining clones, shown under the PaymentMethodFragment class
        // name as tag; needs a non-null fragmentManager.
        val dialog: BaseInvokeFragment = app.payment2.SkuDialogFactory.createSkuDialog(items, skuItem)
        dialog.show(fragmentManager!!, PaymentMethodFragment::class.java.simpleName)
    }

    /**
     * Uses the prototype rather than a clone; skuItem must be non-null. Without a Google Pay
     * prototype it reports a payment error.
     */
    fun startGooglePay(skuItem: SkuItem?, reason: String?) {
        val channel: BillingChannel? = channelMap["GOOGLEPAY"]
        if (channel != null) {
            channel.launchPayment(context!!, skuItem!!, null)
            EventTracker.logDirectLaunchPayment(channel.extras, skuItem.productId, reason)
        } else {
            showPaymentError("googlePay not found", null)
        }
    }

    /**
     * The failure is always logged; the toast appears only when context is an Activity that
     * UIHelper accepts as valid, otherwise nothing is shown.
     */
    fun showPaymentError(reason: String?, message: String?) {
        EventTracker.logPaymentChannelShowFailed(reason, message)
        val ctx = context
        if (ctx != null && ctx is Activity) {
            val activity = ctx as Activity?
            if (UIHelper.isValidActivity(activity)) {
                val msg = activity!!.resources.getString(R.string.payment_unavailable)
                UIHelper.showToast(msg)
            }
        }
    }

    /**
     * Ends any wait: disposing first stops a pending channel event from retrying the payment after
     * the dialog closes.
     */
    fun hideProgress() {
        val call = subscriptions
        for (sbu in call) {
            sbu.dispose()
        }
        call.clear()

        val dialog = progressDialog
        if (dialog != null) {
            val alert = dialog.dialog
            if (alert != null) {
                // Dismiss can fail when the window is already gone; such exceptions are ignored so
                // teardown continues.
                try {
                    if (alert!!.isShowing) {
                        alert!!.dismiss()
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        progressDialog = null
    }

    companion object {
        /**
         * Copies the holder's bundle into the channel extras, which are later passed to
         * logDirectLaunchPayment.
         */
        fun applyChannelConfig(channel: BillingChannel, config: MultiPurposeHolder) {
            val params = config.e as ChannelParams?
            if (params != null) {
                channel.extras.putAll(params.bundle)
            }
        }

        /**
         * Usable only when a response is cached and its status is 1; a null response or any other
         * status counts as unavailable.
         */
        fun isPaymentChannelUnavailable(): Boolean {
            val response: VCProto.PaymentChannelsV2Response? =
                InstanceAccess.getInstance().paymentChannelsResponse
            return response == null || response.status != 1
        }

        /**
         * Builds the dialog entry for one clone; index is the clone's hashCode when called from
         * requestPayment.
         */
        fun buildChannelItem(payInfo: VCProto.PayInfo?, channel: VCProto.PaymentChannel?, skuItem: SkuItem?, index: Int): PaymentItem {
            val item = PaymentItem(0, null, null, null, 0, false, 0)
            val channelType = channel!!.channelType
            // Only Google Pay has its own icon; every other channel uses the default icon
            val iconRes = if (channelType != null) {
                when (channelType) {
                    "BROWSER" -> 2131232184
                    "GOOGLEPAY" -> R.drawable.ic_gp
                    "INTENT" -> 2131232184
                    "WEBVIEW" -> 2131232184
                    else -> 2131232184
                }
            } else 2131232184
            item.iconRes = iconRes
            // The server icon URL is set alongside the local icon resource.
            item.iconUrl = channel.icon
            if (payInfo != null) {
                // Extra coins over the sku's own count. Example: payInfo counts 120 and sku counts
                // 100 gives 20; without a payInfo, as for Google Pay, the value from the
                // constructor stays.
                item.rewardCoins = payInfo.counts - skuItem!!.counts
            }
            item.channelType = channel.channelType
            item.channelName = channel.channelName
            item.id = index
            return item
        }
    }
}
