/*
 * Changes a view's visibility when an animation starts or ends, with the mode fixed at
 * construction selecting what happens.
 */
package com.nordenor.chat.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewAlphaAnimListener(val mode: Int, val view: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // Modes 0 and 2 hide the view and reset alpha to 1 so it is opaque when shown again,
            // then drop every listener from the animator, this one included.
            0 -> {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
                view.alpha = 1.0f
                animation.removeAllListeners()
            }

            2 -> {
                super.onAnimationEnd(animation)
                view.visibility = View.INVISIBLE
                view.alpha = 1.0f
                animation.removeAllListeners()
            }

            5 -> {
                // Modes 5 and 6 only hide the view, leaving alpha as the animation set it.
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }

            6 -> {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }

            else -> super.onAnimationEnd(animation)
        }


    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            // Showing the view at start keeps it visible while the animation runs; other modes
            // only call super.
            1, 3, 4 -> {
                super.onAnimationStart(animation)
                view.visibility = View.VISIBLE
            }

            else -> super.onAnimationStart(animation)
        }
    }
}
