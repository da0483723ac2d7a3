package app.screen

import androidx.appcompat.app.AppCompatDialogFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the full-screen and centred dialog screens (terms, permissions, maintenance, violation,
 * face check): a dialog fragment whose subclasses build their own view and dialog window.
 */
abstract class BaseScreenFragment : AppCompatDialogFragment() {
    /** Emits DESTROY when the screen goes, so requests bound to it (RxLifecycle) end with it. */
    @JvmField
    val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }
}
