/*
 * Fades an AppearLottieAnimationView in or out around its Lottie playback, by kind. Kind 0 stops
 * playback as the fade starts and hides the view when it ends. Any other kind shows the view at
 * the start and plays the Lottie animation once the fade finishes.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class LottieAppearListener(
    private val view: AppearLottieAnimationView,
    private val kind: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationStart(animation)
                view.cancelAnimation()
            }

            else -> {
                super.onAnimationStart(animation)
                view.visibility = View.VISIBLE
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
                // Alpha returns to 1 so a faded-out view is opaque when next shown.
                view.alpha = 1f
                animation.removeAllListeners()
            }

            else -> {
                super.onAnimationEnd(animation)
                view.playAnimation()
            }
        }
    }
}
