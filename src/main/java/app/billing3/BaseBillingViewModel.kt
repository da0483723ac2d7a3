/*
 * Shared base for billing screens: initPurchase builds tracking parameters and a
 * PaymentFlowManager that reports back through this object's BillingVerifyCallback methods, and
 * purchaseSku hands a chosen SKU to that manager behind a one-second tap guard. Verification
 * outcomes become PurchaseResult values in purchaseResult, while subclasses fill skuList from the
 * offered SKUs. initPurchase must run first, since purchaseSku does nothing while the manager is
 * null, and onCleared destroys the manager.
 */
package app.billing3

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.IabVerifier
import app.payment.StoryTrackingParams as PaymentParams
import app.payment.StoryTrackingBundle
import com.android.billingclient.api.Purchase
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.BillingVerifyCallback
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.billing.model.SkuItem
import kotlin.math.abs
import sku.SkuType

abstract class BaseBillingViewModel : ViewModel(), BillingVerifyCallback {

    protected var purchaseHelper: PaymentFlowManager? = null
    /**
     * billingManager and paymentFlow delegate to purchaseHelper, so reading or assigning any of
     * the three uses one shared reference.
     */
    var billingManager: PaymentFlowManager? by ::purchaseHelper
    var paymentFlow: PaymentFlowManager? by ::purchaseHelper
    val purchaseResult = MutableLiveData<PurchaseResult>()

    val skuList = MutableLiveData<List<SkuItem>>()
    /**
     * Returns the same LiveData instance as skuList, not a separate loading flag.
     */
    val loading: MutableLiveData<List<SkuItem>>
        get() = skuList
    val toast = MutableLiveData<Boolean>()

    private var lastClickTime = 0L
    private val clickIntervalMs = 1000

    override fun onVerifyResult(
        response: VCProto.IABVerifyResponse?,
        cancelled: Boolean,
        skuType: SkuType?,
        purchase: Purchase?
    ) {
        // A cancelled flow posts nothing, so observers see neither success nor failure.
        if (cancelled) {
            return
        }
        // Success needs both a verified response and a non-null purchase; anything else gives code
        // 2. Both branches use setValue, so this callback must arrive on the main thread.
        if (IabVerifier.verifyPurchaseSuccess(response) && purchase != null) {
            purchaseResult.value = PurchaseResult(1, skuType) // 支付成功
        } else {
            purchaseResult.value = PurchaseResult(2, skuType) //支付失败
        }
    }

    override fun onCleared() {
        purchaseHelper?.destroy()
        purchaseHelper = null
    }

    fun initPurchase(activity: Activity, source: String?, storyId: String?, fragmentManager: FragmentManager?, showToast: Boolean = false,
                     targetJid: String? = null, sid: String? = null, step: String? = null, sourceType: String? = null, sourceId: String? = null) {
        val builder = PaymentParams()
        builder.source = source
        builder.step = step
        builder.storyId = storyId
        builder.sourceId = sourceId
        builder.sourceType = sourceType
        builder.targetJid = targetJid
        builder.sid = sid
        builder.activityName = activity.javaClass.simpleName
        val storyTrackingBundle = StoryTrackingBundle(builder)
        val paymentOption = androidx.appcompat.view.MultiPurposeHolder(2)
        paymentOption.c = activity
        paymentOption.b = this
        paymentOption.d = fragmentManager
        paymentOption.e = storyTrackingBundle
        purchaseHelper = PaymentFlowManager(paymentOption)
        // The new manager is resumed right after it is created.
        purchaseHelper?.onResume()

        toast.value = showToast
    }

    fun purchaseSku(skuItem: SkuItem) {
        // Example: a last tap at 10000 ms and this one at 10600 gives 600 < 1000, so this tap is
        // dropped; abs also drops taps when the clock went back by less than a second.
        if (abs(System.currentTimeMillis() - lastClickTime) < clickIntervalMs) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        purchaseHelper?.requestPayment(skuItem)
    }

}
