/*
 * When a FriendShipView animation ends, the name text is shown or hidden by visible. If autoHide
 * is set, a 3-second countdown to finishAnimTask restarts. The pending task is removed first, so
 * repeated animations don't queue several.
 */
package com.nordenor.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FriendShipAnimListener(
    private val view: FriendShipView,
    private val autoHide: Boolean,
    private val visible: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.handler.removeCallbacks(view.finishAnimTask)
        if (autoHide) {
            view.handler.postDelayed(view.finishAnimTask, 3000)
        }

        view.binding.nameText.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
