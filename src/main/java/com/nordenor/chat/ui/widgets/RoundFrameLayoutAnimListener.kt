/*
 * Same visibility scheme as AppearViewListener, for a RoundFrameLayout. Kind 1 shows the layout
 * when the animation starts. Kind 0 hides it at the end, restores alpha to 1 and detaches all of
 * the animator's listeners. Other kinds only call the adapter.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class RoundFrameLayoutAnimListener(
    private val layout: RoundFrameLayout, private val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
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
        when (kind) {
            0 -> {
                super.onAnimationEnd(animation)
                layout.visibility = View.GONE
                layout.alpha = 1f
                animation.removeAllListeners()
            }

            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }
}
