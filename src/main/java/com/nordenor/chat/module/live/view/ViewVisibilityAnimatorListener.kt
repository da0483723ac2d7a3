/*
 * Shows or hides views around an animation in one of two modes, set by the constructor. Mode 0
 * drives an AbsWidgetView: it moves or hides the video chat footer, notifies RechargeStateManager
 * listeners when hiding, and reports true to an optional BitmapCallback at every end. Mode 2 swaps
 * a view with a dismiss view. In both modes, views are shown when the animation starts and hidden
 * only when it ends, so the animation runs on a visible view.
 */
package com.nordenor.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.nordenor.chat.utility.BitmapCallback
import app.billing.tracking.RechargeStateManager
import app.videocall.VideoChatFooterHandler
import app.videocall.footerLayout
import app.videocall.videoFooter

class ViewVisibilityAnimatorListener : AnimatorListenerAdapter {

    private val view : Any?
    private val target : Any?
    private val mvisible: Boolean
    /**
     * 0 for the widget constructor and 2 for the two-view one; both callbacks treat any value
     * other than 0 as the two-view mode.
     */
    private val type: Int

    constructor (visibility: Boolean, view: AbsWidgetView<*, *>, visibility1: Int, gone : Boolean, callback: BitmapCallback?) {
        this.type = 0
        this.view = view
        target = callback
        mvisible = visibility
    }

    constructor (visibility: Boolean, view: View, dismiss: View) {
        this.type = 2
        target = dismiss
        this.view = view
        this.mvisible = visibility
    }

    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationStart(animation)
                val view = view as AbsWidgetView<*, *>
                if (mvisible) {
                    view.visibility = View.VISIBLE
                }
                "${view.visibilityListener}"
                // The listener must be a VideoChatFooterHandler or the cast throws. A missing
                // binding or footer skips the footer step.
                val visibilityListener = view.visibilityListener
                if (visibilityListener != null) {
                    val footer: VideoChatFooter? = (visibilityListener as VideoChatFooterHandler).host.binding?.footerLayout?.videoFooter
                    if (footer != null) {
                        // Showing passes the footer's measured height to translationInput; hiding
                        // calls hideView(1).
                        if (mvisible) {
                            footer.translationInput(footer.measuredHeight)
                        } else {
                            footer.hideView(1)
                        }
                    }
                }
            }
            else -> {
                if (mvisible) {
                    (view as View).visibility = View.VISIBLE
                    // The dismiss view becomes transparent and INVISIBLE, so it keeps its layout
                    // space while the shown view animates.
                    val dismissView = target as View
                    dismissView.alpha = 0.0f
                    dismissView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                super.onAnimationEnd(animation)
                // Only hiding sets GONE and notifies each RechargeStateManager listener.
                if (!mvisible) {
                    (view as AbsWidgetView<*, *>).visibility = View.GONE
                    val callbacks = RechargeStateManager.getInstance().listeners
                    if (callbacks.isNotEmpty()) {
                        for (listener in callbacks) {
                            listener.onDismiss()
                        }
                    }
                }

                val callback = target as BitmapCallback?
                callback?.onResult(true)
            }
            else -> if (!mvisible) {
                (view as View).visibility = View.INVISIBLE
                // Hiding reverses the show: the view becomes INVISIBLE and the dismiss view
                // returns at full opacity.
                val dismissView = target as View
                dismissView.alpha = 1f
                dismissView.visibility = View.VISIBLE
            }
        }
    }
}
