/*
 * Shows one SKU in a full-screen, non-cancelable dialog before payment starts: its name, icon,
 * price and, for coin items, a reward-coins hint. Subclasses decide through shouldDismiss whether
 * to close at once, and they wire the payment controls in bindActions. Once the view is bound, a
 * recharge-result receiver is registered that dismisses the dialog when any result arrives.
 * onDestroy unregisters it. onStart and onStop add and remove the support view from screenshot
 * listening.
 */
package com.nordenor.chat.module.billing.ui.intent

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.nordenor.chat.R
import com.nordenor.chat.module.billing.channel.BillingChannel
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.utility.ScreenShotListenManager
import com.nordenor.chat.utility.UIHelper
import app.databinding.PaymentInvokeLayoutBinding
import app.videocall.BaseDialogFragment
import app.payment.PaymentScene
import app.billing.tracking.RechargeResultHelper
import app.upgrade.ClickRouter
import java.util.Locale

/**
 * 拉起支付页面
 *
 */
abstract class BaseInvokeFragment : BaseDialogFragment() {

    /**
     * This must be set before the view is created. onViewCreated dereferences it with !! for the
     * price and for coin counts.
     */
    @JvmField
	var skuItem: SkuItem? = null
    @JvmField
    var channel: BillingChannel? = null

    @JvmField
    var binding: PaymentInvokeLayoutBinding? = null
    /**
     * This is recomputed in onViewCreated from skuItem's placement being SUBSCRIBE.
     */
    @JvmField
    var isSubscription: Boolean = false

    @JvmField
    val multiPaymentRechargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast is ignored once the host activity is no longer valid.
            if (UIHelper.isValidActivity(activity)) {
                dismissAllowingStateLoss()
            }
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A full-screen app theme is used instead of a dialog theme; onStart also sizes the window
        // to MATCH_PARENT.
        return Dialog(requireContext(), R.style.AppTheme_main)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onViewCreated has already run by now. Its shouldDismiss check only skips binding, and
        // the dismissal happens here.
        if (shouldDismiss()) {
            dismissAllowingStateLoss()
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        val f =  manager.findFragmentByTag(tag)
        // A visible fragment under the same tag blocks a second copy. A hidden or absent one lets
        // show proceed.
        if (f != null && f.isVisible){
            return
        }
        super.show(manager, tag)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initDialog()
        // Back presses and outside touches do not close the dialog. Only onCloseClicked or the
        // receiver does.
        setCancelable(false)
        binding = DataBindingUtil.inflate(inflater, R.layout.pment_invoke_layout, container, false)
        return binding?.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        RechargeResultHelper.instance.unregisterResultReceiver(multiPaymentRechargeReceiver)
    }

    final override fun onStart() {
        super.onStart()
        ScreenShotListenManager.getInstance().addSupportView(binding?.support)
        dialog?.run {
            window?.run {
                setGravity(Gravity.CENTER)
                setWindowAnimations(R.style.DialogWindowSlideInAnimation)
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                // FLAG_SECURE is cleared so this dialog window can be captured.
                clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    final override fun onStop() {
        super.onStop()
        ScreenShotListenManager.getInstance().removeSupportView(binding?.support)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning early also skips receiver registration. onDestroy still calls unregister.
        if (shouldDismiss()) return

        val binding = binding ?: return
        UIHelper.fixStatusBar(binding.topBar)
        isSubscription = skuItem?.skuPlacement == PaymentScene.SUBSCRIBE
        val icon = binding.icon
        val name = binding.name
        if (isSubscription) {
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            name.text = skuItem?.run {
                val resources = resources
                // Lifetime VIP items without coins show a fixed label
                if ((TextUtils.equals(productId, "vip_forever") || months >= 1200 || rewardVipMonths >= 1200) && counts == 0) {
                    return@run resources.getString(R.string.lifetime)
                }
                // For example, months 24 gives 2 with vip_year, and months 18 gives 1. With months
                // under 12, days 14 gives 2 weeks and days 10 gives 1. Otherwise, months 3 uses
                // vip_months, and months 1 or 0 uses month.
                val country = if (months >= 12) {
                    Pair(months / 12, R.string.vip_year)
                } else if (days > 0) {
                    Pair(days / 7, R.string.week)
                } else {
                    val placeholder = if (months > 1) R.string.vip_months else R.string.month
                    Pair(months, placeholder)
                }
                // Locale.US keeps the number formatted with ASCII digits on any device locale.
                return@run String.format(Locale.US, "%d %s VIP", country.first, resources.getString(country.second))
            }
            icon.setImageResource(2131232232)
        } else {
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            icon.setImageResource(2131232189)
            name.text = skuItem!!.counts.toString()
            // A missing RewardCoins argument counts as 0, which hides the hint.
            showRewardCoins(arguments?.getInt("RewardCoins") ?: 0)
        }

        val amount: TextView = binding.subtitle
        amount.text = amount.resources.getString(R.string.price_placeholder, skuItem!!.price)
        bindActions()
        binding.avatar.setOnClickListener(ClickRouter(this, 15))

        // Registration happens only after the view is fully bound.
        RechargeResultHelper.instance.registerResultReceiver(multiPaymentRechargeReceiver)
    }

    abstract fun shouldDismiss(): Boolean

    abstract fun bindActions()

    companion object {

        @JvmStatic
        fun onCloseClicked(fragment: BaseInvokeFragment, view: View) {
            // Unlike the receiver's dismissAllowingStateLoss, this dismiss throws if called after
            // state is saved.
            fragment.dismiss()
        }
    }

    fun showRewardCoins(rewardCoins: Int) {

        val binding = binding ?: return
        val hint = binding.hint
        // For example, 50 shows "+50". Zero or a negative value sets GONE, so the hint takes no
        // space.
        if (rewardCoins > 0) {
            hint.text = String.format(Locale.US, "+%d", rewardCoins)
            hint.visibility = View.VISIBLE
        } else {
            hint.visibility = View.GONE
        }
    }
}
