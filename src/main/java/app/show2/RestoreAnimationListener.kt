package app.show2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.nordenor.chat.module.show.view.ShowMatchEntryView

/** When the final return of the match entry to its place ends, the entry is no longer in touch. */
class RestoreAnimationListener(val view: ShowMatchEntryView, val isFinal: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (isFinal) {
            view.isInTouch = false
        }
    }
}
