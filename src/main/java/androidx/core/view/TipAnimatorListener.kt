package androidx.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.databinding.WarningTipBinding

/**
 * The app's merged animator listener for the chat screen's tips; [kind] says what [a] and [b] are:
 * 7, the translation tip's view and the listener ([b]) told when its show animation ends or is
 * cancelled; 8, the container ([a]) and binding ([b]) of a warning tip that slid away, which is
 * then removed and the container hidden. Other kinds do nothing.
 */
class TipAnimatorListener(private val kind: Int, private val a: Any?, private val b: Any?) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        if (kind == 7) (b as? Animator.AnimatorListener)?.onAnimationCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            7 -> (b as? Animator.AnimatorListener)?.onAnimationEnd(animation)
            8 -> {
                val container = a as? ViewGroup ?: return
                val tip = (b as? WarningTipBinding)?.root
                if (tip != null) container.removeView(tip)
                container.visibility = View.GONE
            }
        }
    }
}
