/*
 * Runs a limited-time first-recharge offer. A reward response with status 1 and a positive
 * countDown sets rewardActive, and three seconds later starts a per-second countdown that notifies
 * the shared listener list and opens a billing flow. CountDownObserver reports the ticks and ends
 * the offer when they complete, while FirstRechargeSkuListener pushes the discount and then
 * destroys the billing client. stopCountDown cancels the delayed start, the reward request and the
 * tick subscription.
 */
package app.billing.tracking

import android.graphics.Point
import android.os.Handler
import android.os.Looper
import androidx.appcompat.view.MultiPurposeHolder
import androidx.fragment.app.FragmentActivity
import app.fragment.TitleProvider as CommonActivity
import async.AsyncExecutor
import io.reactivex.disposables.Disposable as Subscription
import app.session.SessionUtils
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.billing.PaymentFlowManager
import com.nordenor.chat.module.dialog.MiCountDownActivity
import com.nordenor.chat.ui.widgets.CountDownView
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.DisplayUtils
import com.nordenor.chat.utility.UIHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

class FirstRechargeManager {
    var getBillingClient: PaymentFlowManager? = null
    /**
     * Shared with CountDownObserver and FirstRechargeSkuListener; entries may be null, and every
     * loop over the list skips them.
     */
    val listenerList: ArrayList<CountdownListener?> = ArrayList()
    val listeners: ArrayList<CountdownListener?>
        get() = listenerList
    var popupPosition: Point? = null
    var requestDisposable: Subscription? = null
    /**
     * Non-null and not disposed means the countdown is running, which is what isCountDownRunning
     * checks.
     */
    var countDownObserver: CountDownObserver? = null
    /**
     * Main-looper handler that holds the delayed countdown start, so stopCountDown can cancel it.
     */
    val handler = Handler(Looper.getMainLooper())
    val skuListener = FirstRechargeSkuListener(this)
    var rewardActive: Boolean = false

    /**
     * set count down listener to control count down view
     *
     * @param listener
     */
    fun addListener(listener: CountdownListener) {
        // Skips a listener that is already present, so it is not notified twice per tick.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener)
        }
    }

    fun requestReward() {
        // Cancels an earlier request that is still in flight, so only the latest response sets
        // rewardActive.
        if (requestDisposable != null && !requestDisposable!!.isDisposed()) {
            requestDisposable!!.dispose()
        }

        val params = RequestParams()
        params.put("rewardType", 2)
        val observable = ApiProvider.requestReward(params)
        requestDisposable = AsyncExecutor.executeAsync(observable) { rewardResponse: VCProto.RewardResponse ->
            if (rewardResponse.status == 1 && rewardResponse.countDown > 0) {
                rewardActive = true
            } else {
                rewardActive = false
                stopCountDown()
            }
        }
    }

    fun showCountDownDialog(activity: FragmentActivity) {
        // Resets the recharge state before opening the offer screen; nothing happens when the
        // session is blocked or no tick subscription is live.
        if (!SessionUtils.isBlocked() && isCountDownRunning()) {
            RechargeStateManager.getInstance().resetToInitial()
            val systemUiVisibility = (activity as CommonActivity).getPageTitle()

            MiCountDownActivity.start(activity, true, "limited_time_offer", systemUiVisibility)
        }
    }

    fun stopCountDown() {
        // A null token removes every pending callback, so stopping within the three-second delay
        // keeps the countdown from ever starting.
        handler.removeCallbacksAndMessages(null)
        if (requestDisposable != null && !requestDisposable!!.isDisposed()) {
            requestDisposable!!.dispose()
        }
        // Disposing does not run onComplete, so rewardActive keeps its value here.
        if (countDownObserver != null && !countDownObserver!!.isDisposed()) {
            countDownObserver!!.dispose()
        }

        val iterator = listenerList.iterator()

        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener?.onStopTime(true)
        }
    }

    fun onRewardInfoLoaded(response: VCProto.RewardResponse?) {
        Objects.toString(response)
        if (response != null && response.status == 1 && response.countDown > 0) {
            rewardActive = true
            handler.postDelayed({ startCountDown(response) }, 3000L)
        } else {
            rewardActive = false
        }
    }

    /**
     * Ticks once per second for countDown seconds and starts the billing flow.
     */
    private fun startCountDown(response: VCProto.RewardResponse) {
        val countDown = response.countDown
        // Emits 0 to countDown-1 with no initial delay, one value per second; it is subscribed on
        // io and observed on the main thread, so listeners are called on the main thread.
        val observable = Observable.intervalRange(0L, countDown.toLong(), 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val observer = CountDownObserver(countDown, this)
        observable.subscribe(observer)
        countDownObserver = observer
        val displayType = CountDownView.COUNT_DOWN_TYPE


        val iterator = listenerList.iterator()

        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener?.onStartTime(displayType)
        }

        // The holder carries AppHolder.getApp() and skuListener, whose onParamsReady destroys this
        // client once sku data arrives.
        val builder = MultiPurposeHolder(2)
        builder.c = AppHolder.getApp()
        builder.b = skuListener
        val paymentFlowManager = PaymentFlowManager(builder)
        getBillingClient = paymentFlowManager
        paymentFlowManager.onResume()
    }

    /** Ends the billing flow the countdown started; the store calls this when it closes. */
    fun release() {
        getBillingClient?.destroy()
        getBillingClient = null
    }

    fun isCountDownRunning(): Boolean {
        return countDownObserver != null && !countDownObserver!!.isDisposed()
    }

    fun computePopupPosition(): Point {
        // Uses the right edge minus 80dp (the left edge in RTL) and the vertical middle minus
        // 40dp; for example, 1080x1920 px at density 3 gives (840, 840).
        val x = if (DeviceUtils.isRTL()) 0 else UIHelper.getScreenWidth(AppHolder.getApp()) - DisplayUtils.dp2px(80.0f)
        val displayHeight = UIHelper.getScreenHeight() / 2
        val y = displayHeight - DisplayUtils.dp2px(40.0f)
        return Point(x, y)

    }

    companion object {
        /**
         * Lazy singleton; the default lazy mode is synchronized, so only one instance is created
         * even across threads.
         */
        @JvmStatic
        val instance: FirstRechargeManager by lazy { FirstRechargeManager() }
    }
}
