package app.friends

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.vip.VipStatusUpdater
import app.web2.WebTrainingFragment

/**
 * One object serves many callback interfaces. kind picks the handler and the type target is cast
 * to, so a mismatched pair throws ClassCastException.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    ObservableOnSubscribe<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /** The result wraps this object with kind 22 and hands each call on to it. */
    fun negate(): CallbackDispatcher {
        return CallbackDispatcher(this, 22)
    }

    override fun onRefresh() {
        if (kind == 22) (target as SwipeRefreshLayout.OnRefreshListener).onRefresh() else (target as WebTrainingFragment).loadPage();
    }


    /**
     * Treats target as a List, or for kind 22 as the wrapped source.
     */
    override fun subscribe(u: ObservableEmitter<Any?>) {
        if (kind == 22) (target as ObservableOnSubscribe<Any?>).subscribe(u) else VipStatusUpdater.emitAnchorJids(target as List<*>, u as ObservableEmitter)
    }
}
