/*
 * Base class for payment channels: each subclass supplies its type, a fresh instance and its
 * start, launch and destroy steps, while this class holds the shared tracking Bundle and the
 * server-side channel config. extras is seeded with the channel type at construction and filled in
 * by setPaymentChannel. buildPaymentBundle copies it into a per-purchase Bundle, which
 * showPaymentSheet hands to PaymentChannelDialog. The same channel config drives the intent-app
 * helpers, which match and order installed package names against its lists, and errors go out
 * through the PaymentFlowManager passed in.
 */
package com.nordenor.chat.module.billing.channel

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import payment.AppInstallReporter
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.BillingCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.ui.widgets.BillingProgressDialog
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.disposables.Disposable as Subscription
import functions.ResultConsumer
import app.calling.ChatHelper
import app.payment2.PaymentItem
import billing.userinfo.PaymentChannelDialog
import app.media.stream.MultiCallbackHolder

/**
 * Billing Channel 基类
 *
 * 每种支付渠道实现自己的子类，统一接口：
 * - getChannelType() 类型
 * - createInstance() 创建实例
 * - querySkuStatus(sku) 查询 SKU 状态
 * - launchPayment(context, skuItem, callback) 发起支付
 *
 * extras(Bundle) 用于透传 source/targetJid 等埋点上下文
 */
abstract class BillingChannel(
    val context: ContextWrapper,
    val proxyCallback: PaymentFlowManager
) {

    companion object {
        const val TYPE_BROWSER = "BROWSER"
        const val TYPE_WEBVIEW = "WEBVIEW"
        const val TYPE_INTENT = "INTENT"
        const val TYPE_GOOGLE_PAY = "GOOGLEPAY"

        const val DISPLAY_MODE_DIRECT_PAY = 0
        const val DISPLAY_MODE_CHECKOUT = 1
        const val LAUNCH_SOURCE_CLICK_BACKUP = "click_backup"
        const val LAUNCH_SOURCE_RESOLVE_SUCCESS = "resolve_success"
        const val LAUNCH_SOURCE_RESOLVE_FALLBACK = "resolve_fallback"

        /**
         * Java-visible static wrapper that only forwards to the package-level createPaymentOrder;
         * the lifecycle transformer may be null.
         */
        @JvmStatic
        fun createPaymentOrder(
            data: Bundle,
            lifecycle: LifecycleTransformer<*>?,
            onSuccess: ResultConsumer<VCProto.PaymentOrderResponse?>,
            onFailure: ResultConsumer<Throwable>
        ): Subscription {
            return com.nordenor.chat.module.billing.channel.createPaymentOrder(data, lifecycle, onSuccess, onFailure)
        }

        @JvmStatic
        fun createPaymentVerify(
            data: Bundle,
            lifecycle: LifecycleTransformer<*>?,
            onSuccess: ResultConsumer<VCProto.PaymentVerifyResponse?>,
            onFailure: ResultConsumer<Throwable>
        ): Subscription {
            return verifyPayment(data, lifecycle, onSuccess, onFailure)
        }

        /**
         * True only for a non-null item whose productId is neither null nor empty, as judged by
         * TextUtils.isEmpty.
         */
        @JvmStatic
        fun hasProductId(skuItem: SkuItem?): Boolean =
            skuItem != null && !TextUtils.isEmpty(skuItem.productId)
    }

    var fragmentManager: FragmentManager? = null
    protected var loadingDialog: BillingProgressDialog? = null

    @JvmField
    var statusCallback: PaymentItem? = null

    var launchSource: String? = null

    /** 共享的附加参数（source, targetJid 等） */
    val extras: Bundle = Bundle()

    /**
     * Renaming the property setter on the JVM avoids a signature clash with the explicit
     * setPaymentChannel(channel) below. Assigning the property directly skips the copy of channel
     * fields into extras that the function does.
     */
    @set:JvmName("assignPaymentChannel")
    var paymentChannel: VCProto.PaymentChannel? = null

    /**
     * getChannelType() is called from the constructor, so it runs before subclass properties are
     * initialised and its result must not depend on them; setPaymentChannel and buildPaymentBundle
     * later overwrite this channel_type when a channel config is set.
     */
    init {
        extras.putString("channel_type", getChannelType())
    }

    // ========== 便捷属性 ==========

    val sourceType: String? get() = extras.getString("source_type")

    val source: String? get() = extras.getString("source")

    val targetJid: String? get() = extras.getString("targetJid")

    // ========== 生命周期 ==========

    open fun onPrepare() {}

    /**
     * Dismisses only a dialog that is currently showing, swallows any exception from the check or
     * the dismiss, and always clears the reference, so a second call does nothing.
     */
    open fun dismissDialog() {
        loadingDialog?.dialog?.let {
            try {
                if (it.isShowing) {
                    it.dismiss()
                }
            } catch (ignored: Exception) {
            }
        }
        loadingDialog = null
    }

    open fun onSkuSelected(skuItem: SkuItem) {}

    abstract fun createInstance(): BillingChannel

    abstract fun getChannelType(): String

    abstract fun start()

    open fun querySkuStatus(sku: String): MultiCallbackHolder {
        return MultiCallbackHolder("unknown", false)
    }

    abstract fun launchPayment(context: ContextWrapper, skuItem: SkuItem, callback: BillingCallback?)

    abstract fun onDestroy()

    // ========== 支付 ==========

    fun buildPaymentBundle(skuItem: SkuItem, pkg: String?): Bundle {
        // Starts from a copy of extras, so per-purchase keys never leak back into the shared
        // Bundle, and later puts override same-named extras; a set channel config's type and name
        // replace the inherited values.
        val bundle = Bundle(extras)
        bundle.putString("sku", skuItem.productId)
        bundle.putString("currency", skuItem.currency)
        bundle.putString("price", skuItem.price)
        bundle.putString("package_name", pkg)
        bundle.putFloat("extra_log_discount", skuItem.logPurchasediscount)
        bundle.putString("launch_source", launchSource)
        paymentChannel?.let { ch ->
            bundle.putString("channel_type", ch.channelType)
            bundle.putString("channel_name", ch.channelName)
        }
        bundle.putDouble("extra_price_micros", ChatHelper.microsToSeconds(skuItem.priceMicros))
        return bundle
    }

    /**
     * Needs both a SKU and a fragmentManager set beforehand; if either is missing it reports
     * "invalid skuItem" through the flow manager and shows nothing.
     */
    fun showPaymentSheet(skuItem: SkuItem?, callback: BillingChannelListener) {
        val fm = fragmentManager
        if (skuItem == null || fm == null) {
            reportError(skuItem, "invalid skuItem")
            return
        }
        val data = buildPaymentBundle(skuItem!!, null)
        val dialog = PaymentChannelDialog()
        // The dialog arguments carry the purchase keys twice, flattened at top level and nested
        // under "bundle", plus the channel config as "payload".
        val args = Bundle(data)
        args.putBundle("bundle", data)
        args.putParcelable("payload", paymentChannel)
        dialog.paymentListener = callback
        dialog.arguments = args
        // Any exception from show is swallowed, so the sheet simply does not appear.
        try {
            dialog.show(fm, PaymentChannelDialog::class.java.simpleName)
        } catch (ignored: Exception) {
        }
    }

    /**
     * skuItem is not used; only the reason reaches showPaymentError, with null as its second
     * argument.
     */
    fun reportError(skuItem: SkuItem?, reason: String?) {
        proxyCallback.showPaymentError(reason, null)
    }

    // ========== 配置 ==========

    fun setPaymentChannel(channel: VCProto.PaymentChannel?) {
        this.paymentChannel = channel
        channel?.let { ch ->
            val type = ch.channelType
            extras.putString("channel_type", type)
            extras.putString("channel_name", ch.channelName)
            // User-info keys are written only when the channel has a fuipc block, with
            // is_mandatory stored as text via toString; a null channel leaves extras unchanged.
            ch.fuipc?.let { fuipc ->
                extras.putString("userinfo_url", fuipc.url)
                extras.putString("is_mandatory", fuipc.isMandatory.toString())
            }
        }
    }

    /**
     * Requires a fuipc block with a non-empty url; a null channel, a missing block or a blank url
     * means no user-info step.
     */
    open fun needsUserInfo(): Boolean {
        val ch = paymentChannel
        return if (ch?.fuipc != null && !TextUtils.isEmpty(ch.fuipc.url)) true else false
    }

    /**
     * Returns the first entry of directApps that is installed, so the config order wins:
     * directApps [a, b] with installed [b, a] gives a. Returns null when there is no config, an
     * empty list or no match.
     */
    fun findInstalledDirectApp(installedApps: ArrayList<String>): String? {
        val config = paymentChannel?.intentConfig
        if (config?.directApps == null || config.directApps.isEmpty()) return null
        for (app in config.directApps) {
            if (installedApps.contains(app)) return app
        }
        return null
    }

    fun getNoAppDescription(): String? {
        val ch = paymentChannel
        return if (ch?.intentConfig != null && !TextUtils.isEmpty(ch.intentConfig.noAppDescription)) {
            ch.intentConfig.noAppDescription
        } else null
    }

    /**
     * context must be non-null because of the !! below. Returns null when the query finds no
     * installed apps or the channel has no intentConfig.
     */
    fun getInstalledApps(context: Context?): ArrayList<String>? {
        val pc = paymentChannel
        val installed = AppInstallReporter.queryIntentInstalled(context!!, pc, true, javaClass.simpleName)
        if (installed == null || installed.isEmpty() || pc?.intentConfig == null) return null

        val order = pc.intentConfig.appOrderList.toList()
        val sorted = ArrayList<String>()
        val rest = ArrayList<String>(installed)

        // Installed apps named in appOrderList come first, in that order and each only once; the
        // rest keep their query order. Example: installed [x, y, z] with order [z, w, x] gives [z,
        // x, y], and w is skipped because it is not installed.
        for (pkg in order) {
            if (installed.contains(pkg)) {
                if (!sorted.contains(pkg)) sorted.add(pkg)
                rest.remove(pkg)
            }
        }
        sorted.addAll(rest)
        return sorted
    }
}
