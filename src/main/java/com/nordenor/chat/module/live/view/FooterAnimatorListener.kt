/*
 * Shows the footer's label when its animation starts. It hides the translation tip one second
 * after a normal end, posted on rightPanel, or at once if the animation is cancelled.
 */
package com.nordenor.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

public class FooterAnimatorListener(footer: VideoChatFooter) : AnimatorListenerAdapter() {
    private val footer: VideoChatFooter = footer

    /**
     * Cancelling skips the one-second wait that onAnimationEnd uses.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        footer.hideTranslationTip()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        footer.mFooterBinding.rightPanel.postDelayed(
            {
                footer.hideTranslationTip()
            }, 1000)
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        footer.mFooterBinding.label.visibility = View.VISIBLE
    }
}
