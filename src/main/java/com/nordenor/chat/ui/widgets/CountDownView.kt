/*
 * Shows a floating, draggable countdown badge driven by the reward manager from
 * RewardManagerHolder. While attached to a window it registers as a CountdownListener: onStartTime
 * shows the badge and restores the shared popupPosition, onTime writes the remaining value into
 * unitText, and onStopTime hides it. Dragging moves the badge within the status bar and screen
 * bottom limits, snaps x to the nearer screen edge, writes that into the shared Point and passes
 * it through onMove to the other registered listeners so they follow. A short tap with little
 * movement opens MiCountDownActivity.
 */
package com.nordenor.chat.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.analytics.EventTracker
import app.billing.tracking.CountdownListener
import app.billing.tracking.FirstRechargeManager
import app.billing.tracking.RewardManagerHolder
import app.databinding.ViewCountDownBinding
import app.session.SessionManager
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.dialog.MiCountDownActivity
import com.nordenor.chat.utility.UIHelper
import java.util.Locale
import kotlin.math.abs

class CountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), CountdownListener {

    /**
     * Inflated into this view in init and used for the time text (unitText) and the discount text
     * (timeText).
     */
    private val mBinding: ViewCountDownBinding
    /**
     * Smallest y allowed while dragging, so the badge cannot be pulled under the status bar.
     */
    var statusBarHeight: Int = 0
    /**
     * Time of ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    var mClickTime: Long = 0
    /**
     * Touch offset inside the view at ACTION_DOWN, subtracted from raw coordinates so the badge
     * does not jump its corner to the finger.
     */
    var mInnerX: Float = 0.toFloat();
    var mInnerY: Float = 0.toFloat()
    /**
     * Screen coordinates of ACTION_DOWN, used on ACTION_UP for the 50 px tap tolerance.
     */
    var mRawX: Float = 0.toFloat()
    var mRawY: Float = 0.toFloat()

    init {
        statusBarHeight = UIHelper.getStatusBarHeight(MiApp.getApp())
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_count_down, this, true)
        setOnClickListener {
            // Taps do nothing while SessionManager.isBlocked is set.
            if (!SessionManager.isBlocked) {
                // Requires the hosting context to be a MiVideoChatActivity; any other context
                // makes this cast throw ClassCastException.
                val activity = context as MiVideoChatActivity<*>
                MiCountDownActivity.start(activity, false, "limited_time_offer", activity.getPageTitle())
                (context as Activity).overridePendingTransition(0, 0)
                EventTracker.logEvent("event_limited_time_offer_button_click")
            }
        }
    }

    fun checkPosition() {
        // Restores the shared popup position once the view is laid out
        post {
            val mn: FirstRechargeManager = RewardManagerHolder.getRewardManager()
            // The position is computed only when none is cached, then stored in the manager so
            // every badge that reads it gets the same Point.
            if (mn.popupPosition == null) mn.popupPosition = mn.computePopupPosition()
            val c: Point? = mn.popupPosition
            // If no position can be computed the badge keeps its current x and y.
            if (c != null) {
                setX(c.x.toFloat())
                setY(c.y.toFloat())
            }
            requestLayout()
        }
    }

    /**
     * Snaps to the nearer horizontal edge by comparing x with the position that would center the
     * view. Example: screen width 1080, view width 200 gives a threshold of 440, so x=300 returns
     * 0 and x=600 returns 880.
     */
    private fun getAutoX(x: Float): Float {
        if (x < UIHelper.getScreenWidth(getContext()) / 2 - getWidth() / 2) {
            return 0f
        } else {
            return UIHelper.getScreenWidth(getContext()) - getWidth().toFloat()
        }
    }

    /**
     * Splits the value by 60 into two zero-padded fields; when the first field exceeds 99 it
     * divides once more so both fields move up one unit. Example: 125 shows "02:05"; 7200 gives
     * 120, which becomes "02:00".
     */
    private fun setTime(time: Int) {
        var hour: Int = time / 60
        var minute: Int = time % 60
        if (hour > 99) {
            minute = hour % 60
            hour = hour / 60
        }
        // Pads only single digits, so a value of 100 or more keeps all its digits.
        val hs: String = if (hour < 10) {
            "0" + hour
        } else {
            "" + hour
        }

        val ms: String = if (minute < 10) {
            "0" + minute
        } else {
            "" + minute
        }
        val h: String = hs
        val m: String = ms
        // Locale.US keeps the separator and digits the same in every locale.
        val format = String.format(Locale.US, "%s:%s", h, m)
        mBinding.unitText.text = format
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens to the countdown while attached; one already running shows the badge at once.
        RewardManagerHolder.getRewardManager().addListener(this)
        // onStartTime ignores this argument and checks only whether the countdown is running.
        onStartTime(COUNT_DOWN_TYPE)
    }

    override fun onDetachedFromWindow() {
        // Hides the badge before it leaves the window; removeRegister then drops it from the
        // manager so later callbacks do not reach a detached view.
        onStopTime(false)
        super.onDetachedFromWindow()
        removeRegister()
    }

    /**
     * Called when another badge is dragged; the x it receives has already been snapped by
     * getAutoX.
     */
    override fun onMove(x: Int, y: Int) {
        setX(x.toFloat())
        setY(y.toFloat())
    }

    override fun onStartTime(time: Int) {
        if (RewardManagerHolder.getRewardManager().isCountDownRunning()) {
            setVisibility(View.VISIBLE)
            checkPosition()
        }
    }

    /**
     * The flag is not used; every stop hides the badge.
     */
    override fun onStopTime(ever: Boolean) {
        setVisibility(View.GONE)
    }

    override fun onTime(i: Int) {
        setTime(i)
    }

    /**
     * Returns true for every event so the whole gesture reaches this view; clicks are therefore
     * raised by hand through performClick on ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                this.mInnerX = event.getX()
                this.mInnerY = event.getY()
                this.mClickTime = System.currentTimeMillis()
                this.mRawX = event.getRawX()
                this.mRawY = event.getRawY()
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw position minus the inner offset gives the view's new top-left corner; x is
                // not clamped.
                var x: Int = (event.getRawX() - this.mInnerX).toInt()
                var y: Int = (event.getRawY() - this.mInnerY).toInt()
                val limitTop: Int = 0
                // Lowest allowed top edge. Example: status bar 60, screen height 2340, view height
                // 150 clamps y to the range 60..2190.
                val maxCountHeight: Int =
                    UIHelper.getScreenHeightWithStatusBar(getContext() as Activity) - getHeight()
                if (y < this.statusBarHeight + limitTop) {
                    y = this.statusBarHeight + limitTop
                } else if (y > maxCountHeight) {
                    y = maxCountHeight
                }
                // This badge follows the finger without snapping, while the shared position and
                // the other badges get the snapped x.
                setX(x.toFloat())
                setY(y.toFloat())

                val mn: FirstRechargeManager = RewardManagerHolder.getRewardManager()
                val autoX: Int = getAutoX(x.toFloat()).toInt()
                // Updates only an existing Point; if no position is cached the drag is not stored.
                if (mn.popupPosition != null) mn.popupPosition!!.x = autoX
                if (mn.popupPosition != null) mn.popupPosition!!.y = y

                // Skips nulls and this view, so every other listener jumps to the snapped position
                // on each move.
                for (l: CountdownListener? in mn.listenerList) {
                    if (l != null && l !== this) l.onMove(autoX, y)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap is an up within 500 ms whose movement is under 50 px on both axes.
                if (System.currentTimeMillis() - this.mClickTime < 500) {
                    if (abs(event.getRawX() - this.mRawX) < 50 && abs(event.getRawY() - this.mRawY) < 50) {
                        performClick()
                    }
                }
                // Snaps to an edge on every release, including a tap.
                setX(getAutoX(getX()))
            }
        }
        return true
    }

    /**
     * Shows timeText and fills it with the discount percentage followed by the coin_off string.
     */
    override fun updateDiscount(discount: Int) {
        mBinding.timeText.setVisibility(View.VISIBLE)
        mBinding.timeText.setText(
            String.format(
                "%s%s",
                resources.getString(R.string.discount_percent, discount),
                resources.getString(R.string.coin_off)
            )
        )
    }

    fun removeRegister() {
        // Removes this view from the manager's listeners collection; onDetachedFromWindow calls
        // it.
        RewardManagerHolder.getRewardManager().listeners.remove(this)
    }

    companion object {
        /**
         * Passed to onStartTime on attach.
         */
        var COUNT_DOWN_TYPE: Int = 0
    }
}
