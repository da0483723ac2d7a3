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

    /** The result wraps this object with kind 22. */
    fun negate(): CallbackDispatcher {
        return CallbackDispatcher(this, 22)
    }

    override fun onRefresh() {
        (target as WebTrainingFragment).loadPage();
    }


    /**
     * Treats target as a List.
     */
    override fun subscribe(u: ObservableEmitter<Any?>) {
        VipStatusUpdater.emitAnchorJids(target as List<*>, u as ObservableEmitter)
    }
}
