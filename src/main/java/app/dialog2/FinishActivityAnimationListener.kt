/*
 * Animation listener that, when shouldFinish is true, finishes the activity as the animation ends.
 * Start and repeat do nothing.
 */
package app.dialog2

import android.view.animation.Animation
import com.nordenor.chat.module.dialog.MiCountDownActivity

class FinishActivityAnimationListener(val shouldFinish: Boolean, val activity: MiCountDownActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (shouldFinish) {
            this.activity.finish()
            // Zero enter and exit animations stop a system transition from playing after the
            // custom one.
            this.activity.overridePendingTransition(0, 0)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
