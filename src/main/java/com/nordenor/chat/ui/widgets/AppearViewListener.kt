/*
 * Drives an AppearView's visibility around an animation by kind: kind 1 shows the view when the
 * animation starts, kind 0 hides it when it ends, and other kinds only call the adapter.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AppearViewListener(private val view: AppearView, private val kind: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> {
                super.onAnimationStart(animation)
                view.visibility = View.VISIBLE
            }

            else -> {
                super.onAnimationStart(animation)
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
            }
        }
    }
}
