/*
 * Fills the view with a top-to-bottom gradient whose two colors pulse. A looping animator runs a
 * fraction 0→1→0 every 2000 ms, and each update uses ArgbEvaluator to blend the top and bottom
 * colors between their two stops, then writes them into the drawable. startAnim and stopAnim drive
 * the loop, and detaching from the window cancels it.
 */
package com.nordenor.chat.ui.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

class GradientAnimImageView(context: Context?, set: AttributeSet?) : ImageView(context, set) {
    /**
     * Going out and back each cycle means a repeat starts where the last one ended, with no color
     * jump.
     */
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f, 0f).setDuration(2000)

    val topColor = intArrayOf(Color.parseColor("#FFAB00EA"), Color.parseColor("#FF000039"))

    val bottomColor =
        intArrayOf(Color.parseColor("#FFFF3AA0"), Color.parseColor("#FF47139C"))
    val preColor = intArrayOf(topColor[0], bottomColor[0])
    val gradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, preColor)

    init {
        val argbEvaluator = ArgbEvaluator()
        animator.addUpdateListener { anim ->
            val fraction = anim.animatedValue as Float
            val topColor =
                argbEvaluator.evaluate(fraction, topColor[0], topColor[1]) as Int
            val bottomColor = argbEvaluator.evaluate(
                fraction,
                bottomColor[0],
                bottomColor[1]
            ) as Int

            preColor[0] = topColor
            preColor[1] = bottomColor
            // Reassigning the array is what pushes the new colors into the drawable.
            gradientDrawable.colors = preColor
        }
        animator.repeatCount = ValueAnimator.INFINITE
        setImageDrawable(gradientDrawable)
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    fun startAnim() {
        if (!animator.isStarted && !animator.isRunning) {
            animator.start()
        }
    }

    fun stopAnim() {
        animator.cancel()
        // Restores the first stop of each pair, which are the colors shown before any animation.
        preColor[0] = topColor[0]
        preColor[1] = bottomColor[0]
        gradientDrawable.colors = preColor
    }
}
