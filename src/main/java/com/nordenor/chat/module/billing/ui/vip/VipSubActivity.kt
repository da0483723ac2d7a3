package com.nordenor.chat.module.billing.ui.vip

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import android.os.ResultReceiver
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.billing.tracking.RechargeResultHelper
import app.billing3.PurchaseResult
import app.databinding.ActivityVipSubBinding
import app.dialog2.CreateAccountDialog
import app.session.SessionManager
import app.vip.ui.VipClickListener
import app.vip.ui.VipObserver
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.module.billing.ui.coinstore.VipViewModel
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.UIHelper
import java.lang.ref.SoftReference

/**
 * VIP subscription page: shows the subscription SKU of VipViewModel and buys it through the app's
 * payment flow. On success the caller's "resultReceiver" gets -1.
 */
class VipSubActivity : MiVideoChatActivity<ActivityVipSubBinding>() {

    /**
     * Keeps the starting activity softly; after a successful purchase (-1) it offers the guest
     * account dialog there, as the other purchase pages do.
     */
    class SoftResultReceive(handler: Handler?, activity: Activity) : ResultReceiver(handler) {

        val mActivityReference: SoftReference<Activity> = SoftReference(activity)

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            val activity: Activity? = mActivityReference.get()
            if (UIHelper.isValidActivity(activity) && resultCode == Activity.RESULT_OK) {
                CreateAccountDialog.tryShowCreateAccountDialog(activity!!)
            }
        }
    }

    var viewModel: VipViewModel? = null
    var selectedSku: SkuItem? = null
    var source: String? = null
    var resultReceiver: ResultReceiver? = null

    override fun getLayoutId(): Int = R.layout.activity_vip_sub

    override fun initView() {
        source = intent.getStringExtra("source")
        resultReceiver = intent.getParcelableExtra("resultReceiver")
        viewModel = ViewModelProvider(this).get(VipViewModel::class.java)
        viewModel!!.initPurchase(this, source, origin, supportFragmentManager)
        RechargeResultHelper.instance.registerResultReceiver(viewModel!!.multiPaymentRechargeReceiver)
        viewModel!!.skuList.observe(this, VipObserver(this, 0))
        viewModel!!.purchaseResult.observe(this, VipObserver(this, 1))
        binding!!.root.findViewById<View>(R.id.toolbar)?.setOnClickListener(VipClickListener(this, 0))
        // subtitleText is the btn_purchase view.
        binding!!.subtitleText.setOnClickListener(VipClickListener(this, 1))
    }

    companion object {

        @JvmStatic
        fun onBackClick(activity: VipSubActivity, view: View?) {
            activity.finish()
        }

        /** Taps are ignored until the SKU has loaded. */
        @JvmStatic
        fun onPurchaseClick(activity: VipSubActivity, view: View?) {
            val sku = activity.selectedSku
            if (sku != null && activity.viewModel != null && UIHelper.isValidActivity(activity)) {
                activity.viewModel!!.purchaseSku(sku)
            }
        }

        /** The first SKU is the one offered; its price goes on the buy button. */
        @JvmStatic
        fun onSkuListChanged(activity: VipSubActivity, list: List<*>?) {
            val item = list?.firstOrNull()
            if (item is SkuItem) {
                activity.selectedSku = item
                activity.binding!!.subtitleText.text = item.price
                activity.binding!!.titleText.text = item.title
            }
        }

        /** 1 reports -1 to the caller, syncs the account and closes; 2 only shows a toast. */
        @JvmStatic
        fun onPurchaseResult(activity: VipSubActivity, purchaseResult: PurchaseResult?) {
            if (purchaseResult == null) {
                return
            }
            if (purchaseResult.result == 1) {
                ToastUtils.makeText(activity, R.string.purchase_success, Toast.LENGTH_SHORT).show()
                activity.resultReceiver?.send(Activity.RESULT_OK, null)
                SessionManager.get().syncAccountInfo()
                activity.finish()
            } else if (purchaseResult.result == 2) {
                ToastUtils.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
