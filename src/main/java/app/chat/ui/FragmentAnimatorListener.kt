/*
 * Hides the fragment's translation tip once an animation stops: at once when it is cancelled, or
 * one second after it ends.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FragmentAnimatorListener(@JvmField val fragment: MiMessageUserFragment) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        fragment.hideTranslationTip()
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The emitted 0 is ignored. The delay only schedules hideTranslationTip on the main thread
        // 1000 ms later, and the error path hides the tip too. The disposable is kept in
        // translationDisposable so the fragment holds a handle to the pending hide.
        fragment.translationDisposable = Single.just(0).delay(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ num -> fragment.hideTranslationTip() }) { th -> fragment.hideTranslationTip() }
    }
}
