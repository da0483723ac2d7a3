/*
 * Animator listener holding a router id; on animation end it defers to the adapter's default end
 * handling for every id value.
 */
package api.mapping

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(val router_id: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (router_id) {
            0 -> {
                super.onAnimationEnd(animation)
            }
            else -> {
                super.onAnimationEnd(animation)
            }
        }
    }
}
