/*
 * Shows a list of past video calls or matches in pages of twenty, taken from a shared history
 * source. tryLoadData starts observing that source. Each successful result replaces historyItems,
 * and the first one also sets up the list. resetAndReload and loadNextPage then hand slices of
 * historyItems to a dispatcher after a 300 ms delay. Local broadcasts, the ServiceLocator entry
 * calls and every later history result all lead back to resetAndReload. A view event opens a
 * delete popup, and the shown peers' online states are refreshed when the page becomes visible, at
 * most once every ten seconds.
 */
package com.nordenor.chat.module.messages.videohistory

import app.analytics.EventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragment
import app.bridge.ServiceLocator
import app.bridge.TextSettings
import app.calling.VideoHistoryManager
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.VideoHistoryInfo
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import app.config.ConfigStore
import app.databinding.DeleteConversationPopupBinding
import app.databinding.FragmentMessageVideoHistoryBinding
import app.databinding.LayoutVideoHistoryEmptyBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.ViewEventListener
import loadstate.LoadResult
import core.loadstate.LoadState
import app.navigation.HolderFactory
import rx.DisposableContainer
import app.friends.sync.VideoHistoryManager as VideoHistoryLiveData
import app.videohistory.VideoHistoryItem as VideoHistoryModel
import app.videohistory.CancelHistoryJobTask
import app.videohistory.ReloadOnlineStatusTask
import app.videocall.ApiCallbackDispatcher
import app.vip.VipStatusUpdater
import app.vip.AnchorTarget

/**
 * Receives onViewEvent and onModelEvent as the listener passed to HolderFactory, and TextSettings
 * calls from the ServiceLocator, where only storeEntry and removeEntry have an effect.
 */
class MiMessageVideoHistoryFragment : BaseFragment<FragmentMessageVideoHistoryBinding>(), ViewEventListener,
    TextSettings {
    private var popupWindow: PopupWindow? = null
    private var deleteBinding: DeleteConversationPopupBinding? = null
    /**
     * Chooses the "match" list over the "video" list in each history result; newInstance puts no
     * EXTRA_IS_MATCH in the arguments, so such instances read false.
     */
    private var isMatch = false
    /**
     * Offset into historyItems where the next page starts; resetAndReload sets it to 0, and it
     * changes otherwise only through itemCount.
     */
    private var page: Int = 0
    /**
     * Set by the first successful history result; handleHistoryResult uses it to choose between
     * first-time list setup and a plain reload.
     */
    @Volatile
    private var initialized: Boolean = false
    var onlineStatusJob: Job? = null

    /**
     * Zero until the first refresh, so the first onReady always finds at least ten seconds gone.
     */
    private var lastRefreshMillis: Long = 0L

    /**
     * The full list from the latest successful history result, cleared and refilled each time;
     * pages are sliced from it.
     */
    val historyItems: MutableList<Any?> = ArrayList()
    private val removedItems: MutableList<Any?> = ArrayList()

    private val pageSize: Int = 20
    /**
     * Holds the delayed page emissions, so resetAndReload can drop pending ones and onDestroy can
     * dispose of all of them.
     */
    private val disposables: DisposableContainer = DisposableContainer(0)

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_video_history
    }

    override fun tryLoadData() {
        isMatch = requireArguments()
            .getBoolean("EXTRA_IS_MATCH")
        // The fragment is the lifecycle owner, so delivery follows its lifecycle; each emission
        // goes to handleHistoryResult.
        VideoHistoryLiveData.get().observe(this) { result -> handleHistoryResult(this, result) }
        val localChangeBroadcastFilter = IntentFilter("com.nordenor.chat.ACTION_REFRESH_VIDEO_HISTORY")
        LocalBroadcastManager.getInstance(this.requireActivity())
            .registerReceiver(localReceiver, localChangeBroadcastFilter)
        ServiceLocator.getInstance().addListener(this)
    }

    override fun storeOverride(key: String?, value: String?) {
    }

    /**
     * Any stored entry reloads the pages from the start, and key and value are not read. While the
     * list scrolls, the reload is posted to the RecyclerView's queue instead of changing its data
     * mid-scroll. removeEntry, the local receiver and handleHistoryResult use the same pattern.
     */
    override fun storeEntry(key: String?, value: String?) {
        if (!UIHelper.isValidActivity(this.getActivity())) {
            return
        }
        if (binding != null) {
            if (binding!!.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                binding!!.recyclerView.recyclerView.post(Runnable { resetAndReload() })
            } else {
                resetAndReload()
            }
        }
    }

    override fun removeEntry(key: String?) {
        if (!UIHelper.isValidActivity(this.getActivity())) {
            return
        }
        if (binding != null) {
            if (binding!!.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                binding!!.recyclerView.recyclerView.post(Runnable { resetAndReload() })
            } else {
                resetAndReload()
            }
        }
    }

    override fun hasEntry(key: String?): Boolean {
        return false
    }

    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            onReady()
        }
    }

    override fun onReady() {
        // abs keeps the gap positive if the clock moved back. For example, a last refresh at
        // 100000 ms and now 104500 ms gives 4 s, so nothing runs; at 111000 ms it gives 11 s and
        // the refresh runs.
        val diff: Long = abs((System.currentTimeMillis() - lastRefreshMillis))
        val cur: Long = TimeUnit.MILLISECONDS.toSeconds(diff)
        if (cur >= 10) {
            refreshOnlineStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        LocalBroadcastManager.getInstance(this.requireActivity()).unregisterReceiver(localReceiver)
        ServiceLocator.getInstance().removeListener(this)
        lifecycleScope.launch { CancelHistoryJobTask(this@MiMessageVideoHistoryFragment).run() }
    }

    private fun refreshOnlineStatus() {
        // Nothing is refreshed while the list shows no data, and lastRefreshMillis is left
        // unchanged, so the next onReady tries again.
        if (binding == null || binding!!.recyclerView.adapter == null || binding!!.recyclerView.adapter.dataList == null || binding!!.recyclerView.adapter.dataList.isEmpty()) {
            return
        }
        this.lastRefreshMillis = System.currentTimeMillis()
        lifecycleScope.launch { CancelHistoryJobTask(this@MiMessageVideoHistoryFragment).run() }
        // The reload coroutine is kept in onlineStatusJob, and both tasks get this fragment.
        onlineStatusJob = lifecycleScope.launch { ReloadOnlineStatusTask(this@MiMessageVideoHistoryFragment).run() }
    }

    private fun resetAndReload() {
        // A page still waiting on its delay belongs to the old list and is dropped.
        disposables.clear()
        this.page = 0
        // removedItems holds the items shown so far, so it starts empty together with page 0.
        removedItems.clear()
        loadNextPage()
    }

    // Emits the next slice of the cached history, starting at the current page offset, after a short delay.
    private fun loadNextPage() {
        val dispatcher = ApiCallbackDispatcher<Any?>(this, 10)
        items?.add(dispatcher)
        // Clamps the slice to [page, min(size, page + 20)). With 45 items, page 40 gives items 40
        // to 44, and page 45 gives start and end 45, so an empty list is emitted. The sublist is
        // copied into a new ArrayList, so the page does not change when historyItems is cleared
        // later.
        val max: Int = max(0, page)
        val endExclusive: Int = min(historyItems.size, page + pageSize)
        val minPage: Int = min(endExclusive, historyItems.size)
        val maxPage: Int = max(0, minPage)
        // After the delay the list reaches the dispatcher on the main thread, and errors reach
        // onFail as text.
        val disposable = Observable.just(if (maxPage <= max) ArrayList<Any?>() else ArrayList<Any?>(historyItems.subList(max, maxPage)))
            .delay(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> dispatcher.onSuccess(list) },
                { throwable -> dispatcher.onFail(throwable.toString()) })
        disposables.add(disposable)
    }

    /** The history items shown so far, page by page, out of [allItems]. */
    val historyList: MutableList<Any?> get() = removedItems

    val allItems: MutableList<Any?> get() = historyItems

    /** The offset of the next page: the number of items shown so far. */
    var itemCount: Int
        get() = page
        set(value) { page = value }

    /** A page has been shown: the online states of the shown peers are fetched again. */
    fun onLoadFinished() = refreshOnlineStatus()

    // Called by the list when it asks for more items.
    private fun initViewReload() {
        loadNextPage()
    }

    override fun onViewEvent(view: View, item: Any) {
        // The popup and its binding are built on the first event and reused afterwards. Focusable
        // and outside-touchable with a transparent background, it closes on a touch outside.
        if (popupWindow == null) {
            deleteBinding = DataBindingUtil.inflate(
                this.getLayoutInflater(),
                R.layout.popwindow_delete_conversation,
                null,
                false
            )
            popupWindow = PopupWindow(
                deleteBinding!!.root,
                DeviceUtils.dip2pxInt(122),
                DeviceUtils.dip2pxInt(64)
            )
            popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow!!.isFocusable = true
            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.update()
        }
        // Both listeners are set again on every event because the popup is reused, so they must
        // refer to the current view and item.
        popupWindow!!.setOnDismissListener(PopupWindow.OnDismissListener { view.isEnabled = true })
        deleteBinding!!.root.setOnClickListener {
            if (binding == null) {
                return@setOnClickListener
            }
            // The position is taken before the posted removal, and notifyItemRemoved uses it. An
            // item missing from the adapter's list is neither removed nor deleted, and the popup
            // just closes.
            val pos: Int = binding!!.recyclerView.adapter.dataList.indexOf(item)
            if (pos >= 0) {
                binding!!.recyclerView.post(Runnable {
                    removedItems.remove(item)
                    historyItems.remove(item)
                    binding!!.recyclerView.adapter.dataList.remove(item)
                    binding!!.recyclerView.adapter.notifyItemRemoved(pos)
                    if (binding!!.recyclerView.adapter.dataList.isEmpty()) {
                        binding!!.recyclerView.setData(ArrayList<Any>())
                    }
                })
                // Delete the record from the database and let every registered history source reload.
                val manager = VideoHistoryManager.instance
                // The item must be a VideoHistoryModel, or the cast throws.
                val info: VideoHistoryInfo = (item as VideoHistoryModel).videoHistoryInfo
                val ids = longArrayOf(info.id)
                val historyInfoDao = DaoCore.daoSession.videoHistoryInfoDao
                historyInfoDao.deleteByKeyInTx(*ids.toTypedArray())
                // Every listener is cast to VideoHistoryLiveData, so the manager's listeners must
                // all be of that type.
                val listeners = manager.listeners
                if (listeners != null && listeners.size > 0) {
                    for (listener in listeners) {
                        (listener as VideoHistoryLiveData).reload()
                    }
                }
            }
            popupWindow!!.dismiss()
        }
        // The view stays disabled while the popup is open, so it cannot open the popup again; the
        // dismiss listener enables it.
        view.isEnabled = false
        val locations: IntArray = IntArray(2)
        view.getLocationOnScreen(locations)
        // Places the popup's top-left corner at the view's centre on screen. For example, a view
        // at (100, 300) sized 200 by 80 gives (200, 340).
        locations[0] += view.measuredWidth / 2
        locations[1] += view.measuredHeight / 2
        popupWindow!!.showAtLocation(view, Gravity.TOP or Gravity.START, locations[0], locations[1])
    }

    override fun onModelEvent(event: Any) {
        if (event is VideoHistoryInfo) {
            // getContext()!! throws if the fragment is not attached.
            MineDetailLauncher.openDetailByJid(getContext()!!, event.getJId(), "video_history", "video_history")
        }
    }

    private val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the refresh action with a non-empty jid extra causes a reload; the jid is not
            // used otherwise.
            if (TextUtils.isEmpty(intent.action)) {
                return
            }
            if (TextUtils.equals(intent.action, "com.nordenor.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                val jid: String? = intent.getStringExtra("jid")
                if (TextUtils.isEmpty(jid)) {
                    return
                }
                if (binding != null) {
                    if (binding!!.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        binding!!.recyclerView.recyclerView.post(Runnable { resetAndReload() })
                    } else {
                        resetAndReload()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MiMessageVideoHistoryFragment {
            val args = Bundle()
            val fragment = MiMessageVideoHistoryFragment()
            fragment.arguments = args
            return fragment
        }

        private fun handleHistoryResult(fragment: MiMessageVideoHistoryFragment, loadResult: LoadResult<*>?) {
            // Null and non-SUCCESS results are ignored. On success, data must be a map; a null or
            // missing list under the chosen key just leaves historyItems empty.
            if (loadResult == null || loadResult.state != LoadState.SUCCESS) {
                return
            }

            val resultMap = loadResult.data!! as Map<*, *>
            val key = if (fragment.isMatch) "match" else "video"
            val items = resultMap[key] as List<Any?>?

            fragment.historyItems.clear()
            if (items != null && !items.isEmpty()) {
                fragment.historyItems.addAll(items)
                // When the is_show_vip preference is on, the VIP flags of the AnchorTarget items
                // are updated until the fragment is destroyed. The whole adapter is redrawn only
                // when something changed, and errors are ignored.
                if (ConfigStore.getInstance().getBooleanPref("is_show_vip")) {
                    VipStatusUpdater.updateVipStatus(
                        ArrayList(items.filterIsInstance<AnchorTarget>()),
                        fragment.bindUntilDestroy()
                    )
                        .subscribe({ updated: Boolean ->
                            if (updated && fragment.binding != null) {
                                val adapter = fragment.binding!!.recyclerView.adapter
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }, { }
                        )
                }
            }

            // This check comes before the first-time block, so the first result only runs setup
            // plus one reset, while each later result resets the pages to offset 0.
            if (fragment.initialized) {
                if (fragment.binding != null) {
                    if (fragment.binding!!.recyclerView.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        fragment.binding!!.recyclerView.recyclerView.post(Runnable { fragment.resetAndReload() })
                    } else {
                        fragment.resetAndReload()
                    }
                }
            }

            if (!fragment.initialized) {
                fragment.initialized = true
                // The second argument is how the list asks for more items, which loads the next
                // page; binding must be non-null here.
                fragment.binding!!.recyclerView.init(
                    null,
                    { fragment.initViewReload() },
                    HolderFactory(fragment, 1)
                )
                // The page's own empty state takes the place of the list's default one (its text and Reload).
                (fragment.binding!!.recyclerView.emptyView as ViewGroup).removeAllViews()
                val headerBinding: LayoutVideoHistoryEmptyBinding = DataBindingUtil.inflate(
                    fragment.getLayoutInflater(),
                    R.layout.layout_video_history_empty,
                    fragment.binding!!.recyclerView.emptyView as ViewGroup,
                    true
                )
                // Shows the first page right after setup, before the page-show event is logged.
                fragment.resetAndReload()
                EventTracker.logEvent("event_video_history_page_show")
            }
        }
    }
}
