package app.friends

import android.content.ClipData
import androidx.constraintlayout.widget.Group
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bridge.AnchorHandlers
import app.bridge.FriendManager
import app.bridge.ReferenceFunction
import bridge.ResultMapper
import clipfilter.ClipItemFilters
import clipfilter.ClipItemPredicate
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.nordenor.chat.ui.widgets.onerecycler.OnLoadMoreListener
import com.google.android.gms.tasks.OnCanceledListener
import config.ConfigCallback
import app.config5.FirebaseConfigSource
import app.databinding.FragmentMessageContentBinding
import app.analytics2.DispatchFunction
import events.NetworkEvent
import filelist.FileCollector
import app.analytics3.FileCallback
import functions.ResultConsumer
import functions.ResultPredicate
import app.videohistory.HistoryFunction
import httpconnection.HttpCall
import httpinternal.EventListenerUtil
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import net.garrimex.ui.listener.OnGarriMexInitializedCallback
import observer.FragmentObserverFactory
import okhttp3.Call
import okhttp3.EventListener
import player.OnPreparedListener
import player.PlayerInstance
import app.billing.ui.FirstRechargeAdapter
import remoteconfig.ConfigFetchTask
import app.vip.VipStatusUpdater
import voice.AudioRecorder
import app.web2.WebTrainingFragment

/**
 * One object serves many callback interfaces. kind picks the handler and the type target is cast
 * to, so a mismatched pair throws ClassCastException.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    ResultConsumer<Any>,
    ObservableOnSubscribe<Any?>,
    ResultPredicate,
    SwipeRefreshLayout.OnRefreshListener,
    FileCallback,
    EventListener.Factory,
    OnPreparedListener,
    OnLoadMoreListener,
    ClipItemPredicate,
    OnCanceledListener,
    OnGarriMexInitializedCallback {
    override fun onFileReady(file: File) {
        FileCollector.collect(target as ArrayList<*>, file)
    }

    /**
     * Any kind not listed here, including 6 and 22, falls to onInitBlockEvent and casts target to
     * ResultMapper.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> FriendActions.handleFriendAddedEvent(target as DispatchFunction, o)
            1 -> FriendActions.handleFriendAdded(target as DispatchFunction, o)
            2 -> FriendActions.handleFriendRequestResult(target as DispatchFunction, o)
            3 -> FriendActions.handleFriendRequested(target as AddFriendCallback, o)
            4 -> FriendActions.handleAddFriendEvent(target as AddFriendCallback, o)
            5 -> {
                // Kind 5 needs a Double amplitude. A null or any other type throws here.
                val value = o as Double

                val manager = (target as AudioRecorder).recordingManager
                // Nothing is drawn while there is no recording manager or binding.
                if (manager != null) {
                    val binding = manager.fragment.binding
                    if (binding != null) {
                        (binding as FragmentMessageContentBinding).recorder.onAmplitudeUpdate(value)
                    }
                }
            }

            7 -> AnchorHandlers.onReferenceUpdate(target as ReferenceFunction, o)
            8 -> AnchorHandlers.onReferenceEvent(target as ReferenceFunction, o)
            9 -> FriendManager.onNetworkEvent(target as FriendManager, o as NetworkEvent?)
            16 -> MiMessageVideoHistoryFragment.handleObserverEvent(target as FragmentObserverFactory, o)
            17 -> MiMessageVideoHistoryFragment.handleMappedResult(target as ResultMapper, o)
            19 -> MiMessageVideoHistoryFragment.handleHistoryUpdate(target as HistoryFunction, o)
            20 -> MiMessageVideoHistoryFragment.handleHistoryResult(target as HistoryFunction, o)
            24 -> FirebaseConfigSource.notifySuccess(target as ConfigCallback, o)
            25 -> FirebaseConfigSource.notifyResult(target as ConfigCallback, o)
            27 -> HomeActivity.acceptMainInfoEvent(
                target as ResultMapper,
                o
            )

            else -> HomeActivity.onInitBlockEvent(
                target as ResultMapper,
                o
            )
        }
    }

    override fun onLoadMore() {
        MiMessageVideoHistoryFragment.loadMoreHistory(target as MiMessageVideoHistoryFragment)
    }

    /**
     * Kind 21 runs the filter directly. Every other kind, 22 from negate included, inverts the
     * wrapped predicate.
     */
    override fun testItem(item: ClipData.Item?): Boolean {
        return when (kind) {
            21 -> ClipItemFilters.matches(target, item)
            // the negated form wraps another predicate and inverts its result
            else -> !(target as ClipItemPredicate).testItem(item)
        }
    }

    override fun create(call: Call): EventListener {
        return EventListenerUtil.listenerFor(target as EventListener, call as HttpCall)
    }

    /**
     * The result wraps this object, so its testItem always returns the opposite of this one's.
     */
    override fun negate(): CallbackDispatcher {
        return CallbackDispatcher(this, 22)
    }

    override fun onGarriMexInitialized() {
        HomeActivity.initGarriMex(target as HomeActivity)
    }

    override fun onCanceled() {
        FirebaseConfigSource.notifyFailed(target as ConfigFetchTask)
    }

    override fun onPrepared(player: PlayerInstance?) {
        FirstRechargeAdapter.play(target as Group, player);
    }


    override fun onRefresh() {
        (target as WebTrainingFragment).loadPage();
    }


    /**
     * Kind 6 emits from an AnchorInfo array. Any other kind treats target as a List.
     */
    override fun subscribe(u: ObservableEmitter<Any?>) {
        when (kind) {
            6 -> AnchorHandlers.emitAnchors(target as Array<VCProto.AnchorInfo>, u as ObservableEmitter)
            else -> VipStatusUpdater.emitAnchorJids(target as List<*>, u as ObservableEmitter)

        }
    }

    /**
     * Kind 10 tests through a DispatchFunction. Every other kind tests through a ResultMapper.
     */
    override fun test(o: Any?): Boolean {
        when (kind) {
            10 -> return FriendManager.matchesFilter(target as DispatchFunction, o)

            else -> return FriendManager.matches(target as ResultMapper, o)

        }


    }
}
