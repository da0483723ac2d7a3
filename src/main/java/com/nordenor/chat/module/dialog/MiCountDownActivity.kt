/*
 * Shows a limited-time offer screen that displays a countdown and the first SKU from
 * FirstRechargeViewModel. initView registers the screen as a countdown listener and a payment
 * broadcast receiver, and onDestroy removes both again. The reward manager calls onTime every tick
 * and closes the screen at zero. SKU updates fill the price, reward and discount views, and the
 * buy button purchases the selected SKU. A successful purchase sends RESULT_OK through the
 * ResultReceiver from the launch intent, syncs the account and finishes. The screen opens and
 * closes with an animation toward a popup position, unless it was auto-triggered.
 */
package com.nordenor.chat.module.dialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.billing.model.SkuItem
import com.nordenor.chat.ui.widgets.ToastUtils
import com.nordenor.chat.utility.UIHelper
import app.billing.tracking.BillingManagerHolder
import app.billing.tracking.CountdownListener
import app.billing.tracking.FirstRechargeManager
import app.billing.tracking.RewardManagerHolder
import app.session.SessionManager
import app.databinding.DialogCountDownBinding
import app.billing3.FirstRechargeViewModel
import app.billing3.PurchaseResult
import app.dialog2.CreateAccountDialog
import app.dialog2.FinishActivityAnimationListener
import app.analytics.EventTracker
import util.MapBuilder
import java.lang.ref.WeakReference

/**
 * 限时倒计时显示的页面
 */
class MiCountDownActivity : MiVideoChatActivity<DialogCountDownBinding>(), CountdownListener {

    /**
     * Sent inside the launch intent, so the countdown screen can report back without holding a
     * strong reference to the caller.
     */
    class WeakResultReceive(handler: Handler?, activity: Activity) :
        ResultReceiver(handler) {

        val mActivityWeakReference: WeakReference<Activity>

        init {
            mActivityWeakReference = WeakReference(activity)
        }

        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            val activity: Activity? = mActivityWeakReference.get()
            // The create-account dialog is shown only when the caller still exists and is valid
            // and the result is RESULT_OK.
            if (UIHelper.isValidActivity(activity) && resultCode == Activity.RESULT_OK) {
                CreateAccountDialog.tryShowCreateAccountDialog(activity!!)
            }
        }
    }

    override fun initView() {
        BillingManagerHolder.getBillingManager()
            .registerResultReceiver(multiPaymentRechargeReceiver)
        RewardManagerHolder.getRewardManager().addListener(this)
        // Source is read before initPurchase, which receives it.
        source = intent.getStringExtra("source")
        viewModel = ViewModelProvider(this).get(
            FirstRechargeViewModel::class.java
        )
        viewModel.let {
            it!!.initPurchase(
                this,
                source,
                origin,
                supportFragmentManager,
                false,
                null,
                null,
                null,
                null,
                null
            )
            it.loading.observe(this) { skuList ->
                onSkuListChanged(this, skuList)
            }
            it.purchaseResult.observe(this) { purchaseResult ->
                onPurchaseState(this, purchaseResult)
            }
        }
        binding!!.iconView.setOnClickListener { view -> onCloseClick(this, view) }


        binding!!.closeText.setOnClickListener { view -> onBuyClick(this, view) }
        val rewardManager = RewardManagerHolder.getRewardManager()
        // The popup position is computed once and cached on the reward manager, so later screens
        // reuse the same point.
        if (rewardManager.popupPosition == null) {
            rewardManager.popupPosition = rewardManager.computePopupPosition()
        }
        val p: Point = rewardManager.popupPosition!!
        anchorX = p.x
        // Subtracts half the gap between screen height and width. For example, y 1500 on a 2000 by
        // 1000 screen gives 1500 - 500 = 1000.
        offsetY = p.y - (UIHelper.getScreenHeight() - UIHelper.getScreenWidth(this)) / 2
        resultReceiver = intent.getParcelableExtra("resultReceiver")
        autoTriggered = intent.getBooleanExtra("auto", false)
        // An auto-triggered launch already faded in, so only a manual launch plays the grow
        // animation.
        if (!autoTriggered) {
            playEnterExitAnimation(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_count_down
    }

    override fun onBackPressed() {
        // The closing flag makes repeated back or close presses start the exit only once.
        if (!closing) {
            closing = true
            binding!!.iconView.animate().alpha(0.0f).setDuration(300L).start()

            if (autoTriggered) {
                finish()
                // The auto-triggered path finishes at once and turns off the window transition.
                overridePendingTransition(0, 0)
            } else {
                playEnterExitAnimation(true)
            }
        }
    }

    /**
     * enter false grows the content from the popup point (anchorX, offsetY), at zero alpha and
     * scale, into place. enter true is used for closing and shrinks it back to that point. The
     * scale pivots at the view's top-left corner. fillAfter keeps the last frame while the
     * listener reacts.
     */
    fun playEnterExitAnimation(enter: Boolean) {
        val alphaFrom = if (enter) 1.0f else 0.0f
        val alphaTo = if (enter) 0.0f else 1.0f
        val scaleFrom = if (enter) 1.0f else 0.0f
        val scaleTo = if (enter) 0.0f else 1.0f
        val alphaAnimation = AlphaAnimation(alphaFrom, alphaTo)
        val scaleAnimation = ScaleAnimation(
            scaleFrom,
            scaleTo,
            scaleFrom,
            scaleTo
        )

        val translateAnimation = TranslateAnimation(
            if (enter) 0.0f else anchorX.toFloat(),
            (if (enter) anchorX else 0).toFloat(),
            (if (enter) 0.0f else offsetY.toFloat()),
            (if (enter) offsetY else 0).toFloat()
        )
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(translateAnimation)
        animationSet.setFillAfter(true)
        animationSet.setDuration(300)
        animationSet.setAnimationListener(FinishActivityAnimationListener(enter, this))
        binding!!.contentView.startAnimation(animationSet)
    }

    override fun onDestroy() {
        EventTracker.logEvent("event_billing_page_close")
        // The payment flow is destroyed and cleared so the view model does not keep it past this
        // screen.
        if (viewModel != null) {
            val paymentFlow = viewModel!!.paymentFlow
            paymentFlow?.destroy()
            viewModel!!.paymentFlow = null
        }

        RewardManagerHolder.getRewardManager().listeners.remove(this)
        BillingManagerHolder.getBillingManager().unregisterResultReceiver(multiPaymentRechargeReceiver)
        super.onDestroy()
        // A new reward request is made after teardown, once this screen no longer listens.
        RewardManagerHolder.getRewardManager().requestReward()
    }

    override fun onTime(timeSeconds: Int) {
        // At zero the screen finishes.
        if (timeSeconds == 0) {
            finish()
        } else {
            var minutes = timeSeconds / 60
            var seconds = timeSeconds % 60
            // Past 99 minutes the two fields switch to hours and minutes. For example, 6000 s
            // gives 100 minutes, shown as "01" and "40". 125 s shows "02" and "05".
            if (minutes > 99) {
                val hours = minutes / 60
                seconds = minutes % 60
                minutes = hours
            }

            var hh = ""
            var ss = ""
            if (minutes < 10) {
                hh += "0"
            }

            if (seconds < 10) {
                ss += "0"
            }

            hh += "$minutes"
            ss += "$seconds"
            binding!!.hintText.text = hh
            binding!!.secondsText.text = ss
        }
    }

    /**
     * This screen does not use the other countdown callbacks.
     */
    override fun onStartTime(time: Int) {
    }

    override fun onStopTime(stopped: Boolean) {
    }

    override fun updateDiscount(discount: Int) {
    }

    override fun onMove(x: Int, y: Int) {
    }

    companion object {

        @JvmStatic
        fun start(
            activity: Activity,
            autoTriggered: Boolean,
            source: String?,
            origin: String?
        ) {
            CountDownLauncher.launch(activity, autoTriggered, source, origin)
        }

        @JvmStatic
        fun onBuyClick(countDownActivity: MiCountDownActivity, view: View) {
            // Nothing happens until a SKU has arrived and the view model is set.
            if (countDownActivity.viewModel != null && UIHelper.isValidActivity(countDownActivity) && countDownActivity.selectedSku != null) {
                countDownActivity.viewModel!!.purchaseSku(countDownActivity.selectedSku!!)
            }
        }

        @JvmStatic
        fun onCloseClick(countDownActivity: MiCountDownActivity, view: View) {
            countDownActivity.onBackPressed()
        }

        @JvmStatic
        fun onSkuListChanged(
            countDownActivity: MiCountDownActivity,
            skuList: List<SkuItem>?
        ) {
            if (skuList != null) {
                if (skuList.isNotEmpty()) {
                    // Only the first SKU is shown and bought.
                    val skuItem = skuList[0]
                    countDownActivity.selectedSku = skuItem
                    val sku = skuItem.productId
                    // The show event is logged once per screen instance. Its type is "passive" for
                    // auto-triggered launches and "initiative" otherwise.
                    if (!countDownActivity.offerShown) {
                        countDownActivity.offerShown = true
                        val params =
                            MapBuilder.build(EventTracker, "sku", sku, "source", countDownActivity.source)
                        params.put("type", if (countDownActivity.autoTriggered) "passive" else "initiative")
                        EventTracker.logEvent("event_limited_time_offer_show", params)
                    }
                    with(countDownActivity.binding!!.confirmText) {
                        text = skuItem.counts.toString()
                    }


                    val rewardCounts: Int = skuItem.rewardCounts
                    // The reward line is shown only for a positive reward count.
                    if (rewardCounts > 0) {
                        with(countDownActivity.binding!!.cancelText) {
                            visibility = View.VISIBLE
                            text = countDownActivity.getString(
                                R.string.give_coins,
                                rewardCounts.toString()
                            )
                        }

                    } else {
                        countDownActivity.binding!!.cancelText.visibility = View.GONE
                    }

                    countDownActivity.binding!!.extraText.text = skuItem.price.toString()
                    val discount = skuItem.discount
                    // Only a discount strictly between 0 and 1 is shown. For example, 0.25 becomes
                    // 25. The value is also sent to every reward listener, including this screen,
                    // whose updateDiscount does nothing.
                    if (discount > 0.0f && discount < 1.0f) {
                        val discountPercentage =
                            (discount * 100).toInt()
                        with(countDownActivity.binding!!.countText) {
                            visibility = View.VISIBLE
                            text =
                                String.format(
                                    "%s%s",
                                    countDownActivity.resources.getString(
                                        R.string.discount_percent,
                                        discountPercentage
                                    ),
                                    countDownActivity.resources.getString(R.string.coin_off)
                                )

                        }


                        for (l in RewardManagerHolder.getRewardManager().listeners) {
                            l?.updateDiscount(discountPercentage)
                        }
                    } else {
                        with(countDownActivity.binding!!.countText) {
                            visibility = View.GONE
                        }

                    }
                }
            }
        }


        @JvmStatic
        fun onPurchaseState(
            countDownActivity: MiCountDownActivity,
            purchaseResult: PurchaseResult?
        ) {
            if (purchaseResult != null) {
                // Result 1 stops the countdown, reports RESULT_OK to the launcher's receiver,
                // syncs the account and closes. Result 2 only shows a failure toast.
                if (purchaseResult.result == 1) {
                    RewardManagerHolder.getRewardManager().stopCountDown()
                    ToastUtils.makeText(countDownActivity, R.string.purchase_success, Toast.LENGTH_SHORT).show()
                    val receiver = countDownActivity.resultReceiver
                    receiver!!.send(Activity.RESULT_OK, null)
                    SessionManager.get().syncAccountInfo()
                    countDownActivity.finish()
                } else if (purchaseResult.result == 2) {
                    ToastUtils.makeText(countDownActivity, R.string.purchase_failed, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    var viewModel: FirstRechargeViewModel? = null
    var selectedSku: SkuItem?=null //选中的sku
    var anchorX: Int = 0
    var offsetY: Int = 0
    var autoTriggered = false
    var offerShown = false
    var source: String? = null                    //渠道
    var resultReceiver: ResultReceiver? = null    //回掉
    var closing = false


    /**
     * Any broadcast this receiver gets stops the countdown and closes the screen. It is registered
     * in initView and unregistered in onDestroy.
     */
    val multiPaymentRechargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            RewardManagerHolder.getRewardManager().stopCountDown()
            this@MiCountDownActivity.finish()
        }
    }


}
