/*
 * Shows a pull-to-refresh, paged list of stories and turns taps on its rows into previews, likes,
 * chats, video calls and report dialogs. The refresh and load-more gestures call
 * StoryListViewModel. Its `stories` LiveData replaces the adapter list, and `moreStories` appends
 * to it. Each update schedules `showEmpty` one second later to pick between the list and an empty
 * or retry state. `currentPosition` is shared state: preview-opening callbacks set it, and
 * `resultReceiver` later applies the preview's like result to that row. `storyType`, read from the
 * arguments, switches the analytics labels and the empty-state content between "friend" and "all".
 */
package com.nordenor.chat.module.story

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.calling.ChatHelper
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.discovery.ui.LottieRefreshFooter
import com.nordenor.chat.module.discovery.ui.LottieRefreshHeader
import com.nordenor.chat.module.home.HomeActivity
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.ui.widgets.LinearLayoutManagerWrapper
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.ui.widgets.BottomSelectDialog
import com.nordenor.chat.ui.widgets.ViewCreatedListener
import com.nordenor.chat.utility.DeviceUtils
import app.analytics.EventTracker
import app.fragment.BaseFragment
import app.constants.PermissionsHolder
import app.databinding.StoryFlowFragmentBinding
import pub.devrel.easypermissions.EasyPermissions
import app.story.StoryItemCallback
import app.story2.StoryDelegateAdapter
import app.story2.StoryListViewModel
import app.dialog2.ReportFragment
import story.StoryModel as StoryFlowModel
import java.util.Objects

class StoryFlowFragment : BaseFragment<StoryFlowFragmentBinding>(), StoryItemCallback {

    /**
     * Holds the rows that every position in this class refers to; it is lateinit and assigned in
     * onViewCreatedInit, so item callbacks must not arrive before that.
     */
    lateinit var mAdapter: StoryDelegateAdapter
    lateinit var viewModel: StoryListViewModel
    /**
     * Index of the row whose preview was opened last; resultReceiver reads it when the preview
     * reports back.
     */
    var currentPosition = 0

    /** "all" | "friend" — 控制空态逻辑 */
    var storyType = "all"
    /**
     * Handed to the preview screens; `Handler()` binds delivery to the looper of the thread that
     * builds the fragment.
     */
    val resultReceiver = object : ResultReceiver(Handler()) {
        public override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultData != null) {
                val isLike = resultData.getBoolean("isLike")
                // Checked because a refresh may have replaced the list with a shorter one while
                // the preview was open.
                if (currentPosition < mAdapter.list.size) {
                    val model: StoryFlowModel = mAdapter.list[currentPosition] as StoryFlowModel
                    if (isLike) {
                        model.likeCount = model.likeCount + 1
                        if ("friend" == storyType) {
                            EventTracker.logStoryContactAnchorFloat("friend")
                        } else {
                            EventTracker.logStoryContactAnchorFloat("all")
                        }
                    } else {
                        // The count never goes below zero: an unlike on a count of 0 leaves it at
                        // 0, while a like on 3 makes it 4.
                        if (model.likeCount > 0) {
                            model.likeCount = model.likeCount - 1
                        }
                    }
                    model.liked = isLike
                    mAdapter.notifyItemChanged(currentPosition)
                    // Local state is updated first so the row redraws at once; the view model then
                    // gets the index and the whole list.
                    viewModel.likeStory(
                        currentPosition,
                        isLike,
                        mAdapter.list as List<StoryFlowModel>
                    )
                }
            }
        }
    }

    // ==================== Lifecycle ====================
    companion object {

        /**
         * The type is stored under "type". onViewCreatedInit reads it with the default "all", so a
         * null type also ends up as "all".
         */
        @JvmStatic
        fun newInstance(type: String?): StoryFlowFragment {
            val fragment = StoryFlowFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }

        /** Report on a story's action sheet: the report screen opens for its author and story. */
        @JvmStatic
        fun onStoryClick(fragment: StoryFlowFragment, model: StoryFlowModel, index: Int, view: View?) {
            with(fragment) {
                val jid = model.jid
                val currentActivity = activity
                // When the fragment is detached there is no fragment manager to show on, so
                // nothing happens.
                if (currentActivity != null) {
                    // storyId and jid both come from the model captured when the
                    // dialog opened.
                    bindUntilDestroy()
                    val reportFragment =
                        ReportFragment.newInstance(jid, "", model.storyId)
                    reportFragment.show(
                        currentActivity.supportFragmentManager,
                        ReportFragment::class.java.name
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.story_flow_fragment

    override fun onViewCreatedInit() {
        super.onViewCreatedInit()

        // Must be set before the view model is configured below and before any empty-state or
        // analytics branch runs.
        storyType = arguments?.getString("type", "all") ?: "all"

        // The Lottie header and footer need a context, so they are only installed while one
        // exists.
        context?.let {
            binding?.refreshLayout?.setRefreshHeader(LottieRefreshHeader(requireContext()))
            binding?.refreshLayout?.setRefreshFooter(LottieRefreshFooter(requireContext(), null))
        }
        binding?.refreshLayout?.setFooterHeight(48f)
        binding?.refreshLayout?.setHeaderHeight(48f)
        arguments?.getString("type", "all")

        // Starts empty; the adapter reports item events back to this fragment through
        // StoryItemCallback.
        mAdapter = StoryDelegateAdapter(this, mutableListOf())

        binding?.recyclerView?.layoutManager =
            LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        binding?.recyclerView
            ?.addItemDecoration(SpacingItemDecoration(DeviceUtils.dip2pxInt(8)))
        binding?.recyclerView?.adapter = mAdapter
        // With no animator, rows redraw without change animations after notifyItemChanged on a
        // like.
        binding?.recyclerView?.itemAnimator = null

        // The lambdas read viewModel only when they fire, and viewModel is assigned before
        // autoRefresh below triggers them.
        binding?.refreshLayout?.setOnRefreshListener { viewModel.refreshStoryList() }
        binding?.refreshLayout?.setOnLoadMoreListener { viewModel.loadMore() }

        // Scoped to this fragment, so each StoryFlowFragment instance gets its own list and
        // storyType.
        viewModel = ViewModelProvider(this)[StoryListViewModel::class.java].also { vm ->
            Objects.toString(vm)
            vm.storyType = storyType
            // A full load clears and refills the adapter; a null value would throw at the `!!`.
            vm.stories.observe(viewLifecycleOwner) { list ->
                mAdapter.list.clear()
                mAdapter.list.addAll(list!!)
                mAdapter.notifyDataSetChanged()
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                // showEmpty runs after a one-second delay and uses the list size at that moment,
                // not at post time.
                binding?.root?.postDelayed({ showEmpty() }, 1000L)
                binding?.loadingView?.visibility = View.GONE
            }
            // Appends a page, notifying only the new range: 10 existing rows plus 5 new ones
            // inserts positions 10 to 14.
            vm.moreStories.observe(viewLifecycleOwner) { list ->
                val size = mAdapter.list.size
                mAdapter.list.addAll(list!!)
                mAdapter.notifyItemRangeInserted(size, list.size)
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
                // An empty page means there is nothing further to load, so the user is told with a
                // toast.
                if (list.size == 0) {
                    activity?.let {
                        Toast.makeText(it, it.getString(R.string.story_no_more), Toast.LENGTH_LONG)
                            .show()
                    }
                }
                binding?.root?.postDelayed({ showEmpty() }, 1000L)
            }
            // value is not used here
            vm.listChanged.observe(viewLifecycleOwner) { }
        }

        // Starts the first load through the refresh listener set above.
        binding?.refreshLayout?.autoRefresh()
    }

    override fun onVisibilityChanged(isVisibleToUser: Boolean) {
        super.onVisibilityChanged(isVisibleToUser)
        // The friend tab reloads every time it becomes visible.
        if (isVisibleToUser && "friend" == storyType) {
            showEmptyRetry()
        }
    }

    /**
     * Shows the list again and triggers a refresh; it does nothing once the view binding is gone.
     */
    fun showEmptyRetry() {
        if (binding != null) {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
            binding?.refreshLayout?.autoRefresh()
        }
    }

    /**
     * With rows present the list shows. With no rows, the branch depends on connectivity and
     * storyType: friend gets a prompt, all gets status 1 with retry, and offline gets status 0
     * with retry.
     */
    fun showEmpty() {
        if (mAdapter.list.size == 0) {
            if (binding != null) {
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                activity?.let { ctx ->
                    if (DeviceUtils.checkConnectivity(ctx)) {
                        if ("friend" == storyType) {
                            binding?.emptyView?.setTryText(ctx.getString(R.string.meet_story_friend))
                            binding?.emptyView?.showEmptyData(ctx.getString(R.string.no_friend_title))
                            binding?.emptyView?.setListener {
                                // The button only switches tabs when the host is HomeActivity;
                                // otherwise the tap does nothing.
                                if (activity is HomeActivity) {
                                    (activity as HomeActivity).scrollToTab(0)
                                }
                            }
                        } else {
                            binding?.emptyView?.showStatus(1, false, false, false)
                            binding?.emptyView
                                ?.setListener { showEmptyRetry() }
                        }
                    } else {
                        binding?.emptyView?.setTryText(ctx.getString(R.string.retry))
                        binding?.emptyView?.showStatus(0, false, false, false)
                        binding?.emptyView?.setListener { showEmptyRetry() }
                    }
                }

            }
        } else {
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.emptyView?.visibility = View.GONE
        }
    }

    // ==================== StoryItemCallback ====================
    override fun onMessageClick(data: StoryFlowModel) {
        // Opens a chat with the story's author; the analytics event below is logged even when no
        // activity is attached.
        activity?.let { MiMessageChatActivity.launch(it, data.jid, "story", "story") }
        if ("friend" == storyType) {
            EventTracker.logStoryContactAnchorFloatClick("friend", "message")
        } else {
            EventTracker.logStoryContactAnchorFloatClick("all", "message")
        }
    }

    override fun onItemSelected(position: Int) {
        activity?.let {
            // Set before opening the preview so that its like result lands on this row.
            currentPosition = position
            StoryListViewModel.openVideoPreview(
                it,
                position,
                mAdapter.list as List<StoryFlowModel>,
                resultReceiver
            )
        }
    }

    override fun onProgress(progress: Int, position: Int) {
        activity?.let {
            currentPosition = position
            // Opens the image preview at the given progress; onPageChanged does the same from
            // progress 0.
            StoryListViewModel.openImagePreview(
                it,
                position,
                progress,
                mAdapter.list as List<StoryFlowModel>,
                resultReceiver
            )
        }

    }

    override fun onPageChanged(position: Int) {
        activity?.let {
            currentPosition = position
            StoryListViewModel.openImagePreview(
                it,
                position,
                0,
                mAdapter.list as List<StoryFlowModel>,
                resultReceiver
            )
        }

    }

    override fun onLike(position: Int, isChange: Boolean) {
        // Ignores positions past the end of the list. The analytics event fires only when isChange
        // is true, and the change is forwarded without touching the local count.
        if (position < mAdapter.list.size) {
            if (isChange) {
                if ("friend" == storyType) {
                    EventTracker.logStoryContactAnchorFloat("friend")
                } else {
                    EventTracker.logStoryContactAnchorFloat("all")
                }
            }
            viewModel.likeStory(position, isChange, mAdapter.list as List<StoryFlowModel>)
        }
    }

    override fun onVideoClick(data: StoryFlowModel) {
        activity?.let { activity->
            if (!EasyPermissions.hasPermissions(activity, *PermissionsHolder.MAIN_PERMS)) {
                EasyPermissions.requestPermissions(activity, "" , 0, *PermissionsHolder.MAIN_PERMS)
            } else {
                MiLiveActivity.launchCall(
                    activity,
                    ChatHelper.getCurrentUserJid(),
                    data.jid,
                    null,
                    "story",
                    "story",
                    "private_video",
                    data.storyInfo
                )
            }
        }
        if ("friend" == storyType) {
            EventTracker.logStoryContactAnchorFloatClick("friend", "video")
        } else {
            EventTracker.logStoryContactAnchorFloatClick("all", "video")
        }
    }

    override fun moreAction(index: Int, model: StoryFlowModel) {
        activity?.let { activity ->
            val dialog = BottomSelectDialog.newInstance()
            // The listener fills the sheet with a report item for this model and a cancel item
            // that dismisses it.
            dialog.listener = ViewCreatedListener { selectDialog ->
                selectDialog.applyContainerBackground()
                selectDialog.addDivider()
                selectDialog.addHighlightedItem(
                    MiApp.getInstance().resources.getString(R.string.report),
                    { view -> onStoryClick(this@StoryFlowFragment, model, index, view) },
                    R.color.selector_story_tint
                )
                selectDialog.addSmallSpacer()
                selectDialog.addCancelItem(
                    MiApp.getInstance().resources.getString(R.string.cancel)
                ) { selectDialog.dismissAllowingStateLoss() }
            }
            dialog.show(activity.supportFragmentManager, "BottomSelectDialog")
        }
    }

    override fun getPageTitle(): String? = "story"

}
