package windows

import android.animation.ValueAnimator
import com.nordenor.chat.module.show.view.WindowsView

/** Scales every window of [view] to the animated value of the refresh animation. */
class ScaleUpdateListener(val view: WindowsView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        view.items.forEach { item ->
            item?.card?.scaleX = scale
            item?.card?.scaleY = scale
        }
    }
}
