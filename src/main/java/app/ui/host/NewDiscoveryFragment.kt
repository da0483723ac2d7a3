/*
 * Shows a paged list of anchor cards for one language tab, with pull-to-refresh, a footer and
 * scroll-driven next-page load, a slide-in language panel and a status view for loading, error,
 * empty and offline states. tryLoadData wires the views and starts refreshAnchors, which resets
 * paging and calls loadAnchors. loadAnchors copies its request flags into ChatStateViewModel and
 * starts the request. The answer comes back through stateLiveData into forwardViewModelUpdate,
 * which reads those same flags to choose between the empty state, replacing the list and appending
 * to it. nextPageIndex and pageKey carry paging state between requests, and status records which
 * state the status view is showing for event logging.
 */
package app.ui.host

import android.animation.ValueAnimator
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.analytics4.PageTimeTracker
import app.callbacks.LanguageDialogLauncher
import app.chat.action.PullingReleaseListener
import app.chat.adapter.SettingsItemDelegate
import app.chat.listener.AnchorCardBinder
import app.chat.viewmodel.ChatStateViewModel
import app.config.ConfigStore
import app.databinding.FragmentNewDiscoveryBinding
import app.discovery.LanguageAdapter
import app.fragment.BaseFragment
import app.hometab.HomeTabConfigs
import app.multitype.BaseListAdapter
import app.session.SessionUtils
import app.videocall.ApiCallbackDispatcher
import anchor.list.AnchorItem
import anchor.list.AnchorListResult
import anchor.list.DispatchAdapter
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.discovery.RefreshDiscoveryReceiver
import com.nordenor.chat.module.discovery.ui.LottieRefreshFooter
import com.nordenor.chat.module.discovery.ui.LottieRefreshHeader
import com.nordenor.chat.module.home.tab.TabInfo
import app.show.ShowLauncher
import com.nordenor.chat.ui.widgets.Refreshable
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import model.data.ConfigItem

class NewDiscoveryFragment : BaseFragment<FragmentNewDiscoveryBinding>(), Refreshable, ListItem,
    PullingReleaseListener {
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Recommended anchors from the latest result. showEmptyState uses them to fill the empty view,
     * and shows the no-recommend view when this is null or empty.
     */
    private var anchorList: ArrayList<AnchorItem>? = null
    /**
     * Set when the fragment becomes visible and sent to PageTimeTracker when it is hidden.
     */
    private var pageStartTime: Long = 0
    var pageSource: String? = null
    var origin: String? = null
    /**
     * Registered at the end of tryLoadData and unregistered in onDestroyView.
     */
    private var localReceiver: RefreshDiscoveryReceiver? = null
    lateinit var languages: ArrayList<ConfigItem>
    /**
     * Language key sent with every request. It stays null until the setter sets it or
     * getDefaultTabKey fills it from the first tab.
     */
    private var tabKey: String? = null
    private val enableShowEntry =
        ConfigStore.getInstance().getBooleanPref("enable_show_entry")

    /**
     * Paging key from the last response, passed back on the next request. refreshAnchors clears it
     * to null.
     */
    @Volatile
    private var pageKey: String? = null

    /**
     * 0 asks for the first page, -1 marks that no pages remain, and any other value is the page
     * index from the server.
     */
    @Volatile
    private var nextPageIndex: Int = 0
    private lateinit var anchorViewModel: ChatStateViewModel
    private lateinit var adapter: BaseListAdapter
    lateinit var languageAdapter: LanguageAdapter
    private var hasMore = true
    /**
     * Starts at construction time and is updated only after a response fills the list. onResume
     * compares against it.
     */
    private var lastRefreshTime = System.currentTimeMillis()
    /**
     * Always one of the STATUS_* values. refresh() sends it as discover_status.
     */
    private var status = STATUS_NORMAL
    /**
     * Posts the delayed retry on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        const val TAG = "NewDiscoveryFragment"
        const val ORIGIN = "discover"

        //10s
        private const val AUTO_REFRESH_INTERVAL = 10 * 1000

        /*
        * normal : 正常
        * no_network : 无网
        * no_anchor : 无主播
        * data_pull_failed : 拉取主播数据失败
        * */
        const val STATUS_NO_NETWORK = "no_network"
        // These strings are the values logged for discover_status, so changing them changes the
        // analytics data.
        const val STATUS_NO_DATA = "no_anchor"
        const val STATUS_PULL_DATA_FAILED = "data_pull_failed"
        const val STATUS_NORMAL = "normal"
        const val STATUS_SWITCH_LANGUAGE = "switch_language"

    }

    /** The state that LanguageAdapter switches when a language is picked. */
    var currentLanguage: String?
        get() = tabKey
        set(value) { tabKey = value }
    var discoverStatus: String
        get() = status
        set(value) { status = value }
    var discoverSource: String?
        get() = pageSource
        set(value) { pageSource = value }

    /** Whether more pages may be loaded; a language switch clears it until its first page answers. */
    fun updateLoadState(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /** Loads the list again from its first page, for the current language. */
    override fun loadData() {
        refreshAnchors()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_discovery
    }

    /**
     * Checks for a next-page load only when scrolling stops, not on every scroll frame.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnable()) {
                onLoadMore()
            }
        }
    }

    // True once the last child is fully shown and is the last visible item.
    private fun loadMoreEnable(): Boolean {
        // No binding means no list to measure.
        val recyclerView = binding?.recyclerView ?: return false
        // Null when no children are attached, which makes the method return false.
        val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        if (lastChild != null) {
            // The whole last child fits when the space from its top to the list bottom is at least
            // its height: list height 1000, top 800, height 200 gives 200 >= 200.
            val reachedBottom = recyclerView.height - lastChild.top >= lastChild.measuredHeight
            // The adapter position of the last visible item must match the layout position of the
            // last attached child, so a list that is still laying out does not count.
            if (lastVisiblePosition == recyclerView.getChildLayoutPosition(lastChild) && reachedBottom) {
                return true
            }
        }
        return false
    }

    private fun onLoadMore() {
        // 0 means the first page is pending and -1 means no more pages, so neither triggers a
        // scroll load. A footer pull checks only for -1 before calling loadAnchors.
        if (nextPageIndex != 0 && nextPageIndex != -1) {
            loadAnchors(false)
        }
    }

    /**
     * The order of setup matters. The adapter and the language items must exist before the views
     * use them, and layoutManager must be set before the scroll listener can call loadMoreEnable.
     */
    override fun tryLoadData() {
        origin = ORIGIN
        pageSource = ORIGIN
        adapter = BaseListAdapter()
        adapter.register(AnchorItem::class.java, AnchorCardBinder(requireContext(), this))

        // Tab config is loaded on demand if nothing has loaded it yet.
        if (HomeTabConfigs.tabInfos == null) {
            HomeTabConfigs.loadTabConfig()
        }
        languages = ArrayList()
        val cloneList = ArrayList<TabInfo>()
        HomeTabConfigs.tabInfos?.let { cloneList.addAll(it) }
        // Entries with a null key or title are skipped. Only the source entry at index 0 starts
        // enabled, so if the first tab is skipped, no item starts enabled.
        for (i in 0 until cloneList.size) {
            if (cloneList.get(i).key == null || cloneList.get(i).title == null) {
                continue
            }
            val cacheKey = cloneList.get(i).key!!
            val title = cloneList.get(i).title!!
            val configItem = ConfigItem()
            // The tab title is the shown name and the tab key is the value, which becomes tabKey
            // when the language is picked.
            configItem.name = title
            configItem.value = cacheKey
            if (i == 0) {
                configItem.enabled = true
            }
            languages.add(configItem)
        }
        if (context != null) {
            languageAdapter = LanguageAdapter(requireContext(), languages, this)
        }
        anchorViewModel = ViewModelProvider(this).get(
            ChatStateViewModel::class.java
        )
        // The observer is tied to this fragment's lifecycle. Each emitted value is cast to
        // AnchorListResult, and null reaches the handler as a failed load.
        anchorViewModel.stateLiveData.observe(this) { value ->
            this.forwardViewModelUpdate(
                value as AnchorListResult?
            )
        }
        // rootLayout holds the loading animations. forwardViewModelUpdate hides it when the first
        // answer arrives.
        binding?.rootLayout?.visibility = View.VISIBLE
        binding?.let {
            if (context != null) {
                val refreshHeader = LottieRefreshHeader(requireContext())
                refreshHeader.setPadding(
                    0,
                    DeviceUtils.dip2pxInt(8),
                    0,
                    DeviceUtils.dip2pxInt(8)
                )
                it.refreshLayout.setRefreshHeader(refreshHeader)
                it.refreshLayout.setRefreshFooter(LottieRefreshFooter(requireContext(), this))
            }
            it.refreshLayout.setFooterHeight(DeviceUtils.dip2px(context, 30f).toFloat())
            // A pull-down always restarts from the first page.
            it.refreshLayout.setOnRefreshListener { refreshAnchors() }
            // With auto load disabled, the footer loads only when the user pulls it. Scroll-driven
            // loads go through scrollListener.
            it.refreshLayout.setEnableAutoLoadMore(false)
            it.refreshLayout.setOnLoadMoreListener {
                // At the end of the pages, the footer just closes without a request.
                if (nextPageIndex == -1) {
                    binding?.refreshLayout?.finishLoadMore()
                } else {
                    loadAnchors(false)
                }
            }
        }
        // Retry shows loading at once and reloads after a delay.
        binding?.statusView?.setOnRetryClickListener(retryClickListener)
        if (DeviceUtils.isRTL()) {
            binding?.container?.setBackgroundResource(R.drawable.shape_gray_rtl_start_6)
        }
        binding?.let {
            it.recyclerViewSecond?.let { languagesView ->
                languagesView.layoutManager = LinearLayoutManager(context)
                languagesView.adapter = languageAdapter
            }
        }

        // enableShowEntry is read once when the fragment is built, so a change to the pref takes
        // effect only for a new fragment.
        if (enableShowEntry) {
            binding?.matchEntry?.visibility = View.VISIBLE
            binding?.matchEntry?.setOnClickListener({ v -> forwardEntryClick(v) })
        } else {
            binding?.matchEntry?.visibility = View.GONE
        }

        binding?.includedBinding?.rootLayout?.setOnClickListener { v -> forwardLanguageClick(v) }
        binding?.dividerView?.setOnClickListener { v -> forwardBackClick(v) }

        layoutManager = LinearLayoutManager(context)
        binding?.let {
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    DeviceUtils.dip2pxInt(8),
                    2
                )
            )
            it.recyclerView.addOnScrollListener(scrollListener)
            it.recyclerView.adapter = adapter
            // The first request is made only when the binding exists.
            refreshAnchors()
        }

        // A local broadcast with this action reaches the receiver, which is given this fragment.
        val filter = IntentFilter()
        filter.addAction("com.nordenor.chat.ACTION_REFRESH_DISCOVERY")
        localReceiver = RefreshDiscoveryReceiver(this)
        activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(localReceiver!!, filter)
        }
    }

    /**
     * Shows the divider and the panel, then scrolls the language list to the enabled item. If
     * several items are enabled the last one wins, and if none is enabled it scrolls to 0. The
     * panel then slides by its own measured width over 200 ms, for example from 0 to -300 for a
     * width of 300, or to +300 in RTL.
     */
    fun forwardLanguageClick(v: View?) {
        binding?.let {
            it.dividerView.visibility = View.VISIBLE
            it.container.visibility = View.VISIBLE
            var tabKey = 0
            languages.forEach { item: ConfigItem? ->
                if (item != null && item.enabled) {
                    tabKey = languages.indexOf(item)
                }
            }
            it.recyclerViewSecond.smoothScrollToPosition(tabKey)
            val initialX = it.container.translationX
            val targetX = it.container.measuredWidth.toFloat()
            val animator: ValueAnimator = if (DeviceUtils.isRTL()) {
                ValueAnimator.ofFloat(initialX, targetX)
            } else {
                ValueAnimator.ofFloat(initialX, -targetX)
            }
            animator.duration = 200
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                this.forwardShowLanguageAnimation(
                    animation as ValueAnimator
                )
            }
            animator.start()
        }
    }

    /**
     * Applies each animation frame to the panel's translationX.
     */
    fun forwardShowLanguageAnimation(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding!!.container.translationX = value
    }

    /**
     * Each visible-then-hidden span is logged under this instance's hash code.
     */
    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        //visible
        if (visible) {
            pageStartTime = System.currentTimeMillis()
        } else {
            //invisible
            PageTimeTracker.logPageTime(
                hashCode().toString(),
                pageStartTime,
                ORIGIN
            )
        }
    }

    /**
     * Any exception from unregistering is swallowed, including the one from localReceiver!! when
     * tryLoadData never ran.
     */
    override fun onDestroyView() {
        try {
            activity?.let {
                LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(localReceiver!!)
            }
        } catch (ignored: Exception) {
        }
        super.onDestroyView()
    }

    /**
     * Null until tryLoadData sets origin to "discover".
     */
    override fun getPageTitle(): String? {
        return origin
    }

    /**
     * getDefaultTabKey runs first and may fill tabKey. Because of that, the second event reads the
     * filled key and not null.
     */
    override fun refresh() {
        co.weldania.core.dao.CallSequences.logOneParamEvent(
            EventTracker,
            "language_page", getDefaultTabKey(), "event_discover_videochat_show"
        )
        val language = tabKey
        val status = this.status
        val params: MutableMap<String, Any?> = EventTracker.createCommonParams()
        params["discover_anguage"] = language
        params["discover_status"] = status
        EventTracker.logEvent("event_discover_videochat_show", params)
    }

    /**
     * Has a side effect: when tabKey is null or empty it stores the first tab's key, which may
     * itself be null. Later requests then use that language.
     */
    fun getDefaultTabKey(): String? {
        if (TextUtils.isEmpty(tabKey)) {
            if (HomeTabConfigs.tabInfos == null) {
                HomeTabConfigs.loadTabConfig()
            }
            val tabInfos: Array<TabInfo>? = HomeTabConfigs.tabInfos
            if (tabInfos != null && tabInfos.isNotEmpty()) {
                tabKey = tabInfos[0].key
            }
        }
        return tabKey
    }

    /**
     * Waits 1000 ms before reloading, so the loading state is visible before the next result
     * replaces it.
     */
    val retryClickListener =
        View.OnClickListener { v: View? ->
            binding?.statusView?.showLoading()
            mainHandler.postDelayed({ this.retryDelayed() }, 1000)
        }

    private fun retryDelayed() {
        refreshAnchors()
    }

    /**
     * Closes the language panel if it was left open. It refreshes when at least 10 s have passed;
     * for example, last 1000 and now 12500 gives 11500, which is at least 10000. abs also triggers
     * a refresh if the clock moved backwards.
     */
    override fun onResume() {
        super.onResume()
        val currentTime = System.currentTimeMillis()
        if (binding != null && binding!!.dividerView.visibility == View.VISIBLE) {
            hideLanguagePanel()
        }
        val diff = Math.abs(currentTime - lastRefreshTime)
        if (diff >= AUTO_REFRESH_INTERVAL) {
            // lastRefreshTime is stamped here even if the request later fails.
            refreshIfStale(false)
            lastRefreshTime = currentTime
        }
    }

    /**
     * Opens the show entry only while the hosting activity is alive.
     */
    fun forwardEntryClick(view: View?) {
        if (UIHelper.isActivityAlive(activity)) {
            ShowLauncher.start(requireActivity(), ORIGIN)
        }
    }

    fun forwardBackClick(v: View?) {
        hideLanguagePanel()
    }

    /**
     * Slides the panel back to translationX 0 over 200 ms. The divider is hidden at once, while
     * the container keeps its visibility and just moves back.
     */
    fun hideLanguagePanel() {
        if (binding == null) {
            return
        }
        val initialX = binding!!.container.translationX
        val targetX = 0f
        val animator = ValueAnimator.ofFloat(initialX, targetX)
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            this.forwardDismissAnimation(
                animation as ValueAnimator
            )
        }
        animator.start()
        binding!!.dividerView.visibility = View.GONE
    }

    fun forwardDismissAnimation(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding!!.container.translationX = value
    }

    /**
     * Both branches stop the two loading animations and hide rootLayout. A null result marks the
     * pull as failed and shows the error view.
     */
    private fun forwardViewModelUpdate(result: AnchorListResult?) {
        if (result == null) {
            if (binding != null) {
                binding!!.lottieOne.cancelAnimation()
                binding!!.lottieTwo.cancelAnimation()
                binding!!.rootLayout.visibility = View.GONE
            }
            status = STATUS_PULL_DATA_FAILED
            binding?.statusView?.showError()
        } else {
            if (binding != null) {
                binding!!.lottieOne.cancelAnimation()
                binding!!.lottieTwo.cancelAnimation()
                binding!!.rootLayout.visibility = View.GONE
            }
            // anchorList is taken before the status check, so a failed response still updates the
            // recommendations used by the empty state.
            val response = result.response
            anchorList = result.recommendedAnchors
            if (response == null || response.status == -1) {
                // selectedTab holds the page index of the request, set in loadAnchors. A failed
                // first page shows the empty state. A failed later page keeps the items already
                // shown, if there are any.
                if (anchorViewModel.selectedTab == 0) {
                    showEmptyState()
                } else {
                    if (!adapter.items.isNullOrEmpty()) {
                        binding?.refreshLayout?.finishRefresh()
                        binding?.refreshLayout?.finishLoadMore()
                        status = STATUS_NORMAL
                        binding?.statusView?.showContent()
                    } else {
                        showEmptyState()
                    }
                }
                return
            }
            pageKey = response.pageKey
            val anchorInfo = response.anchorInfo
            // nextPageIndex becomes -1 whenever anchorInfo is null or empty, whatever index the
            // server sent.
            nextPageIndex =
                if (anchorInfo == null || anchorInfo.isEmpty()) -1 else response.nextPageIndex
            // On an empty result for the first page, the empty state is shown unless it is already
            // showing. On a later page with more pages left, the next page is requested at once,
            // so empty pages are skipped one request at a time. When pages run out with the
            // loading flag set, the empty state is shown. Otherwise the code falls through to the
            // list update.
            if (result.empty) {
                if (anchorViewModel.selectedTab == 0) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    if (status == STATUS_NO_DATA) {
                        return
                    }
                    showEmptyState()
                    return
                }
                if (nextPageIndex != -1) {
                    loadAnchors(false)
                    return
                }
                if (anchorViewModel.loading) {
                    showEmptyState()
                    return
                }
            }
            val anchors = result.anchors
            // loading is true when the list was empty or the request was for page 0.
            val hasMore = anchorViewModel.hasMore
            val loading = anchorViewModel.loading
            this.hasMore = nextPageIndex != -1
            // Only non-initial loads count toward the language dialog. offset is compared before
            // it is raised: with offset 0 and anchorList 3, three loads raise it to 3 and the
            // fourth shows the dialog and sets ready, so the dialog is shown once.
            if (!hasMore) {
                val ulpSettings = SessionUtils.getSessionManager().ulpSettings
                if (ulpSettings.show && !ConfigStore.getInstance().getBooleanPref(
                        "language_update"
                    ) && !ulpSettings.ready
                ) {
                    if (ulpSettings.offset >= ulpSettings.anchorList) {
                        ulpSettings.ready = true
                        LanguageDialogLauncher.show(
                            parentFragmentManager,
                            ORIGIN
                        )
                    } else {
                        ulpSettings.offset = ulpSettings.offset + 1
                    }
                }
            }
            // The local hasMore here is the initial-request flag copied from the view model, not
            // the field set just above. A first page or a load into an empty list replaces the list
            // with setData; later pages are inserted by range.
            if (loading || hasMore) {
                adapter.setData(anchors)
            } else {
                // The append starts at the old item count and re-enables pull-to-refresh.
                val startPosition = adapter.items.size
                adapter.items.addAll(anchors)
                adapter.notifyItemRangeInserted(startPosition, anchors.size)
                binding?.refreshLayout?.isEnabled = true
                adapter.notifyDataSetChanged()
            }
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            status = STATUS_NORMAL
            binding?.statusView?.showContent()
            // Only a response that updates the list restarts the 10 s auto-refresh window.
            lastRefreshTime = System.currentTimeMillis()
        }
    }

    /**
     * true reloads directly. false first asks the refresh layout to auto-refresh, and if that
     * returns anything but true, including when there is no binding, it reloads directly.
     */
    fun refreshIfStale(isRefresh: Boolean) {
        if (isRefresh) {
            //下拉刷新
            refreshAnchors()
        } else {
            //自动刷新
            if (binding?.refreshLayout?.autoRefresh() != true) {
                refreshAnchors()
            }
        }
    }

    /**
     * When offline, no request is made and the no-network view is shown. Otherwise the flags the
     * response handler needs are stored in the view model before the request. Any previous request
     * is disposed, so only the latest answer updates the list. Pages are requested 20 items at a
     * time.
     */
    fun loadAnchors(initial: Boolean) {
        val connected = DeviceUtils.checkConnectivity(AppHolder.getApp())
        if (!connected) {
            hasMore = false
            showNoNetwork()
            return
        }
        val pageIndex = nextPageIndex
        // True when the list is empty or this is the first page. It is stored as loading and makes
        // the handler replace the list.
        val isLoadMore = adapter.items.isNullOrEmpty() || pageIndex == 0
        anchorViewModel.selectedTab = pageIndex
        anchorViewModel.loading = isLoadMore
        anchorViewModel.hasMore = initial
        anchorViewModel.disposable?.dispose()
        anchorViewModel.disposable = ApiHelper.requestAnchorListHot(
            tabKey, pageKey, pageIndex, 20, initial, ApiCallbackDispatcher(anchorViewModel, 3)
        )
    }

    /**
     * Clears paging state so the request goes to the first page with no pageKey.
     */
    fun refreshAnchors() {
        val connected = DeviceUtils.checkConnectivity(AppHolder.getApp())
        if (!connected) {
            showNoNetwork()
            return
        }
        pageKey = null
        nextPageIndex = 0
        loadAnchors(true)
    }

    /**
     * When offline, shows the no-network view instead. A tabKey that is null, empty or "all", or
     * no recommendations, gives the no-recommend view. Otherwise the empty view's list is filled
     * with a DispatchAdapter(0) header and then the recommended anchors.
     */
    fun showEmptyState() {
        val connected = DeviceUtils.checkConnectivity(AppHolder.getApp())
        if (!connected) {
            hasMore = false
            showNoNetwork()
            return
        }
        status = STATUS_NO_DATA
        val currentTabKey = tabKey
        if (currentTabKey == null || currentTabKey.isEmpty() || currentTabKey.equals(
                "all"
            ) || anchorList == null || anchorList!!.isEmpty()
        ) {
            binding?.statusView?.showNoRecommendEmptyView()
            return
        }
        binding?.statusView?.showEmpty()
        val emptyView = binding?.statusView?.emptyView
        val recyclerView = emptyView?.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView?.let {
            val layoutManager = LinearLayoutManager(context)
            it.layoutManager = layoutManager
            // The empty view's list is reused across calls, so the spacing decoration is added
            // only the first time.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(
                    SpacingItemDecoration(
                        DeviceUtils.dip2pxInt(8),
                        2
                    )
                )
            }
            val dataList = ArrayList<Any?>()
            dataList.add(DispatchAdapter(0))
            dataList.addAll(anchorList!!)
            val adapterContext = requireContext()
            val adapter = ItemListWrapper(dataList)
            adapter.register(DispatchAdapter::class.java, SettingsItemDelegate(1))
            adapter.register(AnchorItem::class.java, AnchorCardBinder(adapterContext, this))
            // A new adapter is built on each call, and its anchor cards report back to this
            // fragment.
            it.adapter = adapter
        }
    }

    /**
     * Records the offline state for refresh() and shows the offline view.
     */
    fun showNoNetwork() {
        status = STATUS_NO_NETWORK
        binding?.statusView?.showNoNetwork()
    }
}
