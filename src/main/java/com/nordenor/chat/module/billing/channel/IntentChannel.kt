/*
 * Hands a purchase to another installed app through an intent, and turns to a configured backup
 * channel when no app can take it. launchPayment checks the sku and may show a sheet first.
 * resolveAndPay then starts a direct app's payment page, shows a picker fragment listing the
 * installed apps, or tries the first backup channel. querySkuStatus decides whether that backup
 * can serve the sku, and fallbackToChannel launches a fresh copy of the registered channel of the
 * backup's type. fragmentManager is shared state that can be filled lazily from the hosting
 * activity and is cleared in onDestroy.
 */
package com.nordenor.chat.module.billing.channel

import app.analytics.EventTracker
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.nordenor.chat.MiApp
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.BillingCallback as PaymentStatusCallback
import com.nordenor.chat.module.billing.model.SkuItem
import app.payment2.PaymentIntentLauncher
import app.payment2.PaymentAppFragment
import app.media.stream.MultiCallbackHolder

class IntentChannel(context: ContextWrapper, proxyCallback: PaymentFlowManager) :
    BillingChannel(context, proxyCallback) {

    override fun getChannelType(): String
        = "INTENT"

    override fun start() {}

    override fun launchPayment(
        context: ContextWrapper,
        skuItem: SkuItem,
        statusCallback: PaymentStatusCallback?
    ) {
        if (!hasProductId(skuItem)) {
            reportError(skuItem, "invalid skuItem")
            return
        }
        // When needsUserInfo is true, resolution waits for the payment sheet's callback; otherwise
        // it runs at once.
        if (needsUserInfo()) {
            showPaymentSheet(skuItem) {
                resolveAndPay(context, skuItem, statusCallback)
            }
        } else {
            resolveAndPay(context, skuItem, statusCallback)
        }
    }

    override fun onDestroy() {
        // Clears the fragment manager reference; resolveAndPay can take it again from the hosting
        // activity.
        fragmentManager = null
        dismissDialog()
    }

    /**
     * Returns a separate instance with the same channel config, extras and fragment manager.
     * fallbackToChannel uses it so that setting a fallback's callback and config leaves the
     * registered channel unchanged.
     */
    override fun createInstance(): BillingChannel {
        val channel = IntentChannel(context, proxyCallback)
        channel.setPaymentChannel(paymentChannel)
        channel.extras.putAll(extras)
        channel.fragmentManager = fragmentManager
        return channel
    }

    override fun onSkuSelected(skuItem: SkuItem) {
        // A click switches to the backup only when querySkuStatus reports it usable for this sku;
        // the !! throws if productId is null.
        if (!querySkuStatus(skuItem.productId!!).initFailed) {
            return
        }
        val bundle = Bundle(extras).apply { putString("sku", skuItem.productId) }
        EventTracker.logSparePaymentLaunch(
            bundle,
            "click",
            getChannelKey(),
            false
        )
        fallbackToChannel(skuItem, "click_backup", null)
    }

    fun launchIntentPage(packageName: String, skuItem: SkuItem, autoLaunch: Boolean) {
        val config = paymentChannel?.intentConfig
        // Without an intent config, the pending timeout is 30 and the start type is 0.
        val timeout = config?.pendingTimeOut ?: 30
        val type = config?.startActivityType ?: 0
        val params = buildPaymentBundle(skuItem, packageName)
        val sku = skuItem.productId
        EventTracker.logEvent("event_payment_intent_page_show", EventTracker.createCommonParams().apply {
            putAll(EventTracker.createBundleParams(params))
            put("sku", sku)
            put("auto_launch", autoLaunch.toString())
        })
        // The event above adds auto_launch separately because params does not hold it until this
        // line.
        params.putString("auto_launch", autoLaunch.toString())
        PaymentIntentLauncher.startPaymentActivity(context, params, timeout, type)
    }

    fun resolveAndPay(
        context: Context,
        skuItem: SkuItem,
        statusCallback: PaymentStatusCallback?
    ) {
        val apps = getInstalledApps(context)
        val extras = this.extras
        // With no installed app, the backup is tried if querySkuStatus allows it. If no fallback
        // matched, the no-app description is shown as a toast (skipped when empty) and the miss is
        // logged.
        if (apps == null || apps.isEmpty()) {
            val holder = querySkuStatus(skuItem.productId!!)
            val sparedParams = Bundle(extras).apply { putString("sku", skuItem.productId) }
            val isSucceed = holder.initFailed
            EventTracker.logSparePaymentShowResult(
                isSucceed,
                holder.holder as String?,
                sparedParams,
                getChannelKey(),
                true
            )
            var showSpared = false
            if (isSucceed) {
                EventTracker.logSparePaymentLaunch(
                    sparedParams,
                    "not_installed_app",
                    getChannelKey(),
                    true
                )
                showSpared = fallbackToChannel(skuItem, "resolve_fallback", statusCallback)
            }
            if (!showSpared) {
                var message = getNoAppDescription()!!
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(MiApp.getApp(), message, Toast.LENGTH_SHORT).show()
                }
                EventTracker.logPaymentNotInstalledApp(extras, skuItem.productId)
            }
            return
        }
        // Marks this launch as coming from a successful resolve, for both the direct page and the
        // picker below.
        launchSource = "resolve_success"
        // If a direct app is found, its page opens at once with autoLaunch true and no picker is
        // shown.
        val packageName = findInstalledDirectApp(apps)
        if (!TextUtils.isEmpty(packageName)) {
            launchIntentPage(packageName!!, skuItem, true)
            return
        }
        // The picker needs a fragment manager. If none is set, it is taken from the activity when
        // the context is a MiVideoChatActivity; otherwise the launch ends with an error report.
        if (fragmentManager == null && this.context is MiVideoChatActivity<*>) {
            fragmentManager = (this.context as MiVideoChatActivity<*>).supportFragmentManager
        }
        if (fragmentManager == null) {
            reportError(skuItem, "fragment manager null")
            return
        }
        val packages = ArrayList(apps)
        val fragment = PaymentAppFragment.newInstance(
            packages,
            this,
            skuItem,
            paymentChannel!!.icon,
            null
        )
        fragment.show(fragmentManager!!, PaymentAppFragment::class.java.simpleName)
        val sku = skuItem.productId
        EventTracker.logEvent("event_payment_choose_app_page_show", EventTracker.createCommonParams().apply {
            putAll(EventTracker.createBundleParams(extras))
            put("sku", sku)
        })
    }

    /**
     * Builds name_type from the first backup channel: channelName "wallet" and channelType "WEB"
     * give "wallet_WEB". Returns null when there is no payment channel or no backup.
     */
    fun getChannelKey(): String? {
        if (paymentChannel == null) {
            return null
        }
        val channels = paymentChannel?.backUpChannels
        if (null == channels || channels.size < 1) {
            return null
        }
        val channel = channels[0] ?: return null
        return "${channel.channelName}_${channel.channelType}"
    }

    fun fallbackToChannel(
        skuItem: SkuItem,
        spareSource: String,
        statusCallback: PaymentStatusCallback?
    ): Boolean {
        // Only the first backup is considered. GOOGLEPAY is refused, and the type must map to a
        // channel in proxyCallback.channelMap.
        var spareChannel = paymentChannel!!.backUpChannels[0]
        if (null == spareChannel) {
            return false
        }

        if (TextUtils.equals(spareChannel.channelType, "GOOGLEPAY")) {
            EventTracker.logPaymentChannelShowFailed("google pay not supported for fallback", null)
            return false
        }

        var channel = proxyCallback.channelMap[spareChannel.channelType]
        if (null == channel) {
            EventTracker.logPaymentChannelShowFailed(
                "channel not found for fallback:" + spareChannel.channelType,
                null
            )
            return false
        }

        var launched = false
        channel = channel.createInstance()
        channel.fragmentManager = proxyCallback.fragmentManager
        if (spareChannel.payInfos == null) {
            EventTracker.logPaymentChannelShowFailed(
                "payInfos null for fallback:" + spareChannel.channelType,
                null
            )
            return false
        }
        // The first payInfo whose sku equals the product id sets up the copy, adds it to the
        // proxy's active channels and makes the result true.
        for (payInfo in spareChannel.payInfos) {
            if (TextUtils.equals(payInfo.sku, skuItem.productId)) {
                var spareItem = PaymentFlowManager.buildChannelItem(
                    payInfo,
                    spareChannel,
                    skuItem,
                    channel.hashCode()
                )
                channel.statusCallback = spareItem
                channel.setPaymentChannel(spareChannel)
                proxyCallback.activeChannels.add(channel)
                launched = true
                break
            }
        }
        // launchPayment runs whether or not a payInfo matched. The return value reports only the
        // match, and resolveAndPay uses it to decide whether to show its no-app toast.
        channel.launchSource = spareSource
        channel.launchPayment(proxyCallback.context!!, skuItem, statusCallback)
        return launched
    }

    override fun querySkuStatus(sku: String): MultiCallbackHolder {
        // Checks run in order, and the first failure returns its message with false: payment
        // channel, non-empty backup list, first entry, its icon2, its payInfos, then an sku match.
        // If all pass, it returns "No Error" with true.
        val channels = paymentChannel?.backUpChannels ?: return MultiCallbackHolder("Payment Channel null", false)
        if (channels.isEmpty()) {
            return MultiCallbackHolder("Backup Channel null or empty", false)
        }
        val channel = channels[0] ?: return MultiCallbackHolder("Backup Channel item null", false)
        if (TextUtils.isEmpty(channel.icon2)) {
            return MultiCallbackHolder("Backup Channel icon null", false)
        }
        val payInfos = channel.payInfos ?: return MultiCallbackHolder("no payInfo config", false)
        val found = payInfos.any {TextUtils.equals(it.sku, sku) }
        return if (found) MultiCallbackHolder("No Error", true) else MultiCallbackHolder("sku mismatch", false)
    }
}
