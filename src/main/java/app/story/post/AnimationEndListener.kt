package app.story.post

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Hands the end of a footer animation (kind 0 closing, 1 opening) to [onEnd]. */
class AnimationEndListener(val onEnd: AnimationCallback, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd.onAnimationEnd()
    }
}
