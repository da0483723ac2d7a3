package com.nordenor.chat.ui.widgets.camera

import app.billing3.ChangeListener
import app.chat.ui.UnlockMessageFragment
import app.session.CoinManager
import app.videocall.VideoCallFragment
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerView
import com.nordenor.chat.ui.widgets.onerecycler.OneRecyclerViewFixed
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * One callback object for several hosts; kind says which host [target] is and what to do:
 * 2 and 3 pass a pull-to-refresh on to the list's own refresh listener (OneRecyclerView,
 * OneRecyclerViewFixed); 28 retries a message unlock once the coin store closes with enough
 * coins (UnlockMessageFragment); 29 makes a video call retry when its coin store closes
 * (VideoCallFragment). Any other kind, or a host of another type, does nothing.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : OnRefreshListener, ChangeListener {

    /** The same object as [target], under the name the recorder code reads. */
    @JvmField
    val host: Any? = target

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> (target as? OneRecyclerView<*, *>)?.let { OneRecyclerView.getOnRefreshListener(it)?.onRefresh() }
            3 -> (target as? OneRecyclerViewFixed<*, *>)?.let { OneRecyclerViewFixed.getOnRefreshListener(it)?.onRefresh() }
        }
    }

    override fun setLoading(loading: Boolean) {
    }

    override fun reset() {
        when (kind) {
            28 -> (target as? UnlockMessageFragment)?.let { fragment ->
                val model = fragment.unlockModel ?: return
                if (CoinManager.hasEnoughCoins(model.price)) {
                    fragment.requestUnlock()
                }
            }
            29 -> (target as? VideoCallFragment)?.shouldStartCall = true
        }
    }
}
