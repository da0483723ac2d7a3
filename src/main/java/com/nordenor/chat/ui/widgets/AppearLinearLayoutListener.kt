package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animator listener for AppearLinearLayout: mode 1 shows the layout when the animation starts,
 * mode 0 hides it and resets its alpha when the animation ends
 */
class AppearLinearLayoutListener(val layout: AppearLinearLayout, val mode: Int) : AnimatorListenerAdapter() {


    /**
     * Mode 1 makes the layout visible at start, so a fade-in shows from its first frame.
     */
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            1 -> {
                super.onAnimationStart(animation)
                layout.visibility = View.VISIBLE
            }
            else -> {
                super.onAnimationStart(animation)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // Mode 0 hides the layout after the fade-out and restores alpha 1, so a later show is
            // not transparent. It also clears every listener on the animator, including this one.
            0 -> {
                super.onAnimationEnd(animation)
                layout.visibility = View.GONE
                layout.alpha = 1F
                animation.removeAllListeners()
            }
            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }
}
