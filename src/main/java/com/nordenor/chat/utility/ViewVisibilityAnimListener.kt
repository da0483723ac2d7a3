package com.nordenor.chat.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import grid.StoryBinder

/**
 * Applies a stored visibility when an animation ends. The constructor used decides the target
 * kind, which is recorded in mode as 0 for View or 2 for StoryBinder.
 */
class ViewVisibilityAnimListener : AnimatorListenerAdapter {
    val visibility: Int

    val showOnStart: Boolean

    val target: Any?

    val mode: Int // 0 for view, 2 for StoryBinder

    constructor(view: View, showOnStart: Boolean, visibility: Int) : super() {
        this.visibility = visibility
        this.showOnStart = showOnStart
        target = view
        mode = 0
    }

    /**
     * This overload takes visibility before showOnStart, the reverse of the other two
     * constructors.
     */
    constructor(storyBinder: StoryBinder, visibility: Int, showOnStart: Boolean) : super() {
        this.visibility = visibility
        this.showOnStart = showOnStart
        target = storyBinder
        mode = 2
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(animation)
                (target as View).visibility = visibility
            }

            2 -> (target as StoryBinder).callback.onLike(visibility, showOnStart)
        }


    }

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationStart(animation)
                // Only View targets react at start. Making the view visible first lets it be seen
                // while it animates.
                if (showOnStart) (target as View).visibility = View.VISIBLE
            }

            else -> super.onAnimationStart(animation)
        }


    }
}
