/*
 * Shows a match-entry banner whose number moves to a new random target each time counting resumes,
 * with a shimmer and an icon animation running while the view is attached. Attaching starts the
 * shimmer, the icon animation and a counting pass with no delay. Detaching stops all three and
 * drops the count animator. The four slide methods move the view along translationX, and each
 * first cancels the slide stored in prevAnim, so only one slide runs at a time.
 */
package com.nordenor.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.transition.AnimatorListenerDispatcher
import app.databinding.LayoutShowListMatchEntryBinding
import app.show2.RestoreAnimationListener
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.RandomUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ShowMatchEntryView : ConstraintLayout {
    /**
     * MAX_STEP sets the width of the random jitter added to both bounds; MIN_COUNT and MAX_COUNT
     * are the centres of the lower and upper bound for each new target.
     */
    private val MAX_STEP = 100
    private val MIN_COUNT = 600
    private val MAX_COUNT = 800
    /**
     * Holds the last chosen target, not the value on screen mid-animation; the next pass starts
     * from it.
     */
    private var currentCount = 0

    private var valueAnimator: ValueAnimator? = null
    private var binding: LayoutShowListMatchEntryBinding? = null

    private var prevAnim: Animator? = null

    @Volatile
    @JvmField
    var isInTouch = false
    @JvmField
    var lastX = 0f
    @JvmField
    var lastY = 0f
    @JvmField
    var stopped = true

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_show_list_match_entry,
            this, true
        )
    }

    /**
     * Picks a target between the jittered bounds and animates from currentCount to it after
     * startPoint milliseconds.
     */
    fun resumeCounting(startPoint: Int) {
        stopped = false
        val curr = currentCount
        // both bounds are shifted by a random offset in [-MAX_STEP / 2, MAX_STEP / 2)
        val minValue = RandomUtil.randomInt(MAX_STEP) + MIN_COUNT - MAX_STEP / 2
        val maxValue = RandomUtil.randomInt(MAX_STEP) + MAX_COUNT - MAX_STEP / 2

        val nextValue = RandomUtil.randomInt(minValue, maxValue)
        // Duration is 30 ms per unit of change, clamped to 900..4000 ms: from 0 to 700 gives
        // 21000, cut to 4000; a change of 20 gives 600, raised to 900.
        val duration = min(4000, max(900, abs((nextValue - curr) * 30)))

        valueAnimator = ValueAnimator.ofInt(curr, nextValue)
        valueAnimator?.duration = duration.toLong()
        valueAnimator?.startDelay = startPoint.toLong()
        valueAnimator?.interpolator = DecelerateInterpolator(2f)

        // Stored before the animation ends, so a later pass starts from this target even if the
        // current one is cancelled.
        currentCount = nextValue

        valueAnimator?.addListener(AnimatorListenerDispatcher(this, 22))
        valueAnimator?.start()
        updateNumber()
    }

    /**
     * Listeners are removed before cancel(), so the cancel and end callbacks that cancel() fires
     * reach no listener.
     */
    private fun stopCounting() {
        stopped = true
        valueAnimator?.removeAllUpdateListeners()
        valueAnimator?.removeAllListeners()
        valueAnimator?.cancel()
        valueAnimator = null
    }

    /**
     * The string is formatted with currentCount through the application's resources from
     * AppHolder, not the view's own context.
     */
    private fun updateNumber() {
        if (binding == null) return
        if (context == null) return
        binding?.nameText?.text =
            AppHolder.getApp().resources.getString(R.string.match_number, currentCount)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding?.shimmerLayout?.startShimmerAnimation()
        binding?.matchIcon?.startAnim()
        resumeCounting(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.shimmerLayout?.stopShimmerAnimation()
        binding?.matchIcon?.stopAnim()
        stopCounting()
    }

    /**
     * Slides the view away by its full measured width, to the left under RTL, in 300 ms. It starts
     * from the current translationX, so an interrupted slide carries on without a jump.
     */
    fun startActionHideAnimation() {
        prevAnim?.let {
            if (it.isRunning) it.cancel()
        }
        val curX = translationX
        val endX = measuredWidth
        val realEndX = (if (DeviceUtils.isRTL()) -endX else endX)
            .toFloat()

        val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", curX, realEndX)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimator)
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }

    /**
     * Nudges the view 10 dp toward the edge (negative under RTL) in 200 ms and marks the view as
     * being touched.
     */
    fun startActionMoveAnimation() {
        prevAnim?.let {
            if (it.isRunning) it.cancel()
        }
        isInTouch = true
        val curX = translationX
        val endX = 10
        val realEndX = DeviceUtils.dip2pxInt(if (DeviceUtils.isRTL()) -endX else endX)
            .toFloat()

        val slideAnimator = ObjectAnimator.ofFloat(this, "translationX", curX, realEndX)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimator)
        animatorSet.duration = 200
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }

    /**
     * Returns the view to translationX 0 in 200 ms; RestoreAnimationListener receives the view and
     * isFinal.
     */
    fun startActionRestoreAnimation(isFinal: Boolean) {
        prevAnim?.let {
            if (it.isRunning) it.cancel()
        }
        val curX = translationX
        val realEndX = 0f

        val slideAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, curX, realEndX)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimator)
        animatorSet.duration = 200
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(RestoreAnimationListener(this, isFinal))
        animatorSet.start()

        prevAnim = animatorSet
    }

    /**
     * Same return to 0 as the restore animation, but over 300 ms and with no listener attached.
     */
    fun startActionRestoreHideAnimation() {
        prevAnim?.let {
            if (it.isRunning) it.cancel()
        }
        val curX = translationX
        val realEndX = 0f

        val slideAnimator = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, curX, realEndX)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimator)
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()

        prevAnim = animatorSet
    }
}
