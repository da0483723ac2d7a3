/*
 * Shows the user's own stories in a list that can be refreshed and paged, backed by a
 * StoryListViewModel set to storyType "my". initView builds the adapter over one mutable list. It
 * wires pull-to-refresh and load-more to the view model and observes its LiveData. Each observer
 * edits mAdapter.items in place and then notifies the adapter. Deleting a story goes through a
 * bottom menu and then a confirmation dialog. Opening a preview records previewPosition, so the
 * like result sent back through resultReceiver is applied to that row. mAdapter and viewModel are
 * lateinit and assigned in initView, so no callback may run before it.
 */
package com.nordenor.chat.module.story.my

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.discovery.ui.LottieRefreshFooter
import com.nordenor.chat.module.discovery.ui.LottieRefreshHeader
import story.StoryModel as StoryFlowModel
import com.nordenor.chat.ui.widgets.BottomSelectDialog
import com.nordenor.chat.ui.widgets.LinearLayoutManagerWrapper
import com.nordenor.chat.ui.widgets.SpacingItemDecoration
import com.nordenor.chat.ui.widgets.ViewCreatedListener
import com.nordenor.chat.utility.DeviceUtils
import app.databinding.MyStoryFragmentBinding
import app.clicks.DeleteStoryDialog
import app.clicks.FailedStoryDialog
import app.clicks.InviewStoryDialog
import app.fragment.BaseFragment
import kotlinx.coroutines.launch
import app.story.StoryItemCallback
import app.story.my.FragmentClickListener
import story.toMessage
import story.toVideo
import app.story2.StoryDelegateAdapter
import app.story2.StoryListViewModel

class MyStoryFragment : BaseFragment<MyStoryFragmentBinding>(), View.OnClickListener, StoryItemCallback {

    companion object {
        /** A click that the story list consumes without acting on it. */
        @JvmStatic
        fun dispatchEmptyOnClick(view: View?) {
        }

        /** A long click that the story list ignores. */
        @JvmStatic
        fun dispatchIgnoreLongClick(view: View?) {
        }

        /** The delete dialog's confirm: deletes the story at position. */
        @JvmStatic
        fun onActionButtonClick(fragment: MyStoryFragment, position: Int, view: View?) {
            // Position must be a valid index of mAdapter.items holding a StoryFlowModel, or the
            // lookup or cast throws. An empty jid only shows a toast. Otherwise deleteStory runs
            // on the view model's scope with its dispatcher, given both the row position and the
            // storyId.
            with(fragment) {
                val model = mAdapter.items[position] as StoryFlowModel
                val jid = model.jid
                if (jid.isEmpty()) {
                    Toast.makeText(
                        AppHolder.getContext(),
                        AppHolder.getContext().resources.getString(R.string.delete_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    viewModel.viewModelScope.launch(viewModel.dispatcher) {
                        viewModel.deleteStory(position, model.storyId)
                    }
                }
            }
        }

        /** The menu's delete item: asks for confirmation first. */
        @JvmStatic
        fun callWithArgument(fragment: MyStoryFragment, position: Int, view: View?) {
            // Deletes nothing itself: it only opens the confirmation dialog through delete.
            fragment.delete(position)
        }
    }

    /**
     * Its items list is the single list that every observer below clears, appends to or removes
     * from in place.
     */
    lateinit var mAdapter: StoryDelegateAdapter
    lateinit var viewModel: StoryListViewModel

    // Position of the story last opened in the preview
    private var previewPosition = 0

    // Receives the like state back from the story viewer
    val resultReceiver = object : ResultReceiver(Handler()) {
        // A null bundle is ignored. A missing "isLike" key reads as false, which onLike treats as
        // an unlike. The index check skips the update if the list shrank while the preview was
        // open.
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            if (resultData != null) {
                val isLike = resultData.getBoolean("isLike")
                if (previewPosition in mAdapter.items.indices) {
                    onLike(previewPosition, isLike)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_story_fragment

    override fun onClick(view: View?) {
        // Only the back view acts; clicks from any other view are ignored.
        if (view?.id == R.id.back) {
            finishSafely()
        }
    }

    override fun onVideoClick(model: StoryFlowModel) {
        toVideo(model)
    }

    override fun onMessageClick(model: StoryFlowModel) {
        toMessage(model)
    }

    override fun moreAction(position: Int, model: StoryFlowModel) {
        // The menu opens only while the fragment is attached to an activity; otherwise the call
        // does nothing. The delete item carries the row position and code 1, and cancel dismisses
        // while allowing state loss.
        val hostActivity = activity
        if (hostActivity != null) {
            val manager = BottomSelectDialog.newInstance()
            manager.listener = ViewCreatedListener { dialog ->
                dialog.applyContainerBackground()
                dialog.addSmallSpacer()
                dialog.addHighlightedItem(
                    AppHolder.getContext().resources.getString(R.string.delete),
                    FragmentClickListener(this, position, 1),
                    R.color.selector_story_tint
                )
                dialog.addDivider()
                dialog.addCancelItem(
                    AppHolder.getContext().resources.getString(R.string.cancel),
                    { dialog.dismissAllowingStateLoss() }
                )
            }
            manager.show(hostActivity.supportFragmentManager, "BottomSelectDialog")
        }
    }

    private fun delete(position: Int) {
        val dialog = DeleteStoryDialog()
        dialog.arguments = Bundle()
        // Code 0 and the same position are given to the confirmation dialog's listener, which is
        // shown only while attached.
        dialog.listener = FragmentClickListener(this, position, 0)
        val hostActivity = activity
        if (hostActivity != null) {
            dialog.show(hostActivity.supportFragmentManager, "DeleteStoryDialog")
        }
    }

    /**
     * Mutates the model in place, and each call moves the count by one whatever liked was before.
     * An unlike at likeCount 0 leaves 0 and sets liked to false. The row is then redrawn and the
     * view model is given the position, the flag and the whole list.
     */
    override fun onLike(position: Int, isLike: Boolean) {
        val model = mAdapter.items[position] as StoryFlowModel
        if (isLike) {
            model.likeCount++
        } else if (model.likeCount > 0) {
            model.likeCount--
        }
        model.liked = isLike
        mAdapter.notifyItemChanged(position)
        viewModel.likeStory(position, isLike, mAdapter.items as List<StoryFlowModel>)
    }

    override fun onLoadStart() {
        // Shows a dialog whose click listener does nothing, only while attached; onRefresh below
        // works the same way.
        val dialog = InviewStoryDialog()
        dialog.arguments = Bundle()
        dialog.listener = View.OnClickListener { }
        val hostActivity = activity
        if (hostActivity != null) {
            dialog.show(hostActivity.supportFragmentManager, "DeleteStoryDialog")
        }
    }

    override fun onRefresh() {
        val dialog = FailedStoryDialog()
        dialog.arguments = Bundle()
        dialog.listener = View.OnClickListener { }
        val hostActivity = activity
        if (hostActivity != null) {
            dialog.show(hostActivity.supportFragmentManager, "DeleteStoryDialog")
        }
    }

    override fun onItemSelected(position: Int) {
        // Recorded before the preview opens so that a like result returned later is applied to
        // this row.
        previewPosition = position
        val hostActivity = activity
        if (hostActivity != null) {
            StoryListViewModel.openVideoPreview(hostActivity, position, mAdapter.items as List<StoryFlowModel>, resultReceiver)
        }
    }

    override fun onProgress(index: Int, position: Int) {
        previewPosition = position
        val hostActivity = activity
        if (hostActivity != null) {
            // Index is passed on as the starting item inside the story at position; onPageChanged
            // does the same with index 0.
            StoryListViewModel.openImagePreview(hostActivity, position, index, mAdapter.items as List<StoryFlowModel>, resultReceiver)
        }
    }

    override fun onPageChanged(position: Int) {
        previewPosition = position
        val hostActivity = activity
        if (hostActivity != null) {
            StoryListViewModel.openImagePreview(hostActivity, position, 0, mAdapter.items as List<StoryFlowModel>, resultReceiver)
        }
    }

    override fun initView() {
        super.initView()
        if (context != null) {
            viewBinding?.refreshLayout?.setRefreshHeader(LottieRefreshHeader(requireContext()))
            viewBinding?.refreshLayout?.setRefreshFooter(LottieRefreshFooter(requireContext(), null))
        }
        // Header and footer heights are set even when no context was available to create them.
        viewBinding?.refreshLayout?.setFooterHeight(48F)
        viewBinding?.refreshLayout?.setHeaderHeight(48F)
        // The retry action on the empty view shows the list again and starts a refresh, whose
        // result decides the empty state anew.
        viewBinding?.emptyView?.setListener {
            viewBinding?.storyList?.visibility = View.VISIBLE
            viewBinding?.emptyView?.visibility = View.GONE
            viewBinding?.refreshLayout?.autoRefresh()
        }
        val storyItems = mutableListOf<Any>()
        mAdapter = StoryDelegateAdapter(this, storyItems)
        viewBinding?.storyList?.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        viewBinding?.storyList?.addItemDecoration(SpacingItemDecoration(DeviceUtils.dip2pxInt(8)))
        viewBinding?.storyList?.adapter = mAdapter
        // With no item animator, notifyItemChanged from likes redraws the row without animating
        // it.
        viewBinding?.storyList?.itemAnimator = null
        // These lambdas read viewModel only when they fire, so assigning it below is fine as long
        // as that happens before autoRefresh at the end.
        viewBinding?.refreshLayout?.setOnRefreshListener { viewModel.refreshStoryList() }
        viewBinding?.refreshLayout?.setOnLoadMoreListener { viewModel.loadMore() }
        // 配置ViewModel
        viewModel = ViewModelProvider(this).get(StoryListViewModel::class.java).apply {
            // Set before the first load, which only starts with the autoRefresh call at the end of
            // initView.
            storyType = "my"
        }

        // 订阅ViewModel的数据变化
        viewModel.stories.observe(viewLifecycleOwner) { stories ->
            val submitList = mAdapter.items
            // Replacing the contents of the same list object keeps the adapter pointing at the
            // current data.
            submitList.clear()
            submitList.addAll(stories)
            onStoriesReplaced()
        }

        viewModel.moreStories.observe(viewLifecycleOwner) { stories ->
            val start = mAdapter.items.size
            // The insert range starts at the old size: with 10 items and a page of 5, this
            // notifies an insert of 5 rows at index 10.
            mAdapter.items.addAll(stories)
            mAdapter.notifyItemRangeInserted(start, stories.size)
            viewBinding?.refreshLayout?.finishRefresh()
            viewBinding?.refreshLayout?.finishLoadMore()
            // An empty page means nothing more to load, and a long toast says so.
            if (stories.size == 0) {
                val hostActivity = activity
                if (hostActivity != null) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.story_no_more), Toast.LENGTH_LONG).show()
                }
            }
            // Empty-state checks run one second later, after the refresh or load-more indicator
            // has been finished.
            viewBinding?.root?.postDelayed({ updateEmptyState() }, 1000)
        }

        viewModel.listChanged.observe(viewLifecycleOwner) { }

        viewModel.loadStatus.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                // A null status counts as not loading and hides the progress.
                showProgress()
            } else {
                hideProgress()
            }
        }

        viewModel.removedIndex.observe(viewLifecycleOwner) { index ->
            onRemovedIndex(index)
        }

        viewBinding?.refreshLayout?.autoRefresh()
    }

    private fun onStoriesReplaced() {
        mAdapter.notifyDataSetChanged()
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        viewBinding?.root?.postDelayed({ updateEmptyState() }, 1000)
    }

    private fun onRemovedIndex(index: Int) {
        // 移除指定位置的项目
        if (mAdapter.items.size > index) {
            // An index at or past the end is ignored; otherwise the row is removed and the whole
            // list is redrawn.
            mAdapter.items.removeAt(index)
            mAdapter.notifyDataSetChanged()
        }
    }

    fun updateEmptyState() {
        // With no items, the empty view's message depends on connectivity, and it is filled only
        // while attached. Otherwise the list is shown and the empty view hidden.
        if (mAdapter.items.size == 0) {
            //显示提示界面
            viewBinding?.storyList?.visibility = View.GONE
            viewBinding?.emptyView?.visibility = View.VISIBLE
            val hostActivity = activity
            if (hostActivity != null) {
                if (DeviceUtils.checkConnectivity(hostActivity)) {
                    viewBinding?.emptyView?.showMyEmptyData(hostActivity.getString(R.string.my_story_no_data))
                } else {
                    viewBinding?.emptyView?.showNoNetWork()
                }
            }
        } else {
            //隐藏提示界面
            viewBinding?.storyList?.visibility = View.VISIBLE
            viewBinding?.emptyView?.visibility = View.GONE
        }
    }

    fun showUploadTips() {
        viewBinding?.rootLayout?.let {
            it.visibility = View.VISIBLE
            // The banner slides down from 200 pixels above its place over 500 ms. When the slide
            // ends, hideUploadTips slides it back up after 5 seconds.
            val animator = ObjectAnimator.ofFloat(it, "translationY", -200F, 0F)
            animator.duration = 500
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hideUploadTips()
                }
            })
            animator.start()
        }

        // Refreshes the list at the same moment the banner starts to show.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    fun hideUploadTips() {
        viewBinding?.rootLayout?.let {
            // The banner stays VISIBLE; only its translation moves it out of view.
            it.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(it, "translationY", 0F, -200F)
            animator.duration = 500
            animator.startDelay = 5000
            animator.start()
        }
    }
}
