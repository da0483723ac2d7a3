/*
 * Drives a ViewPager of story pages in one of two modes read from the launching intent: preview
 * mode with a delete action, or viewer mode that shows the description and like count and reports
 * like toggles through an optional ResultReceiver. initView reads the extras and wires the
 * listeners. It then has the subclass fill pages through loadPages, attaches the adapter and calls
 * scrollToCurrentPage, so pages must be ready before the adapter is set. onPageSelected keeps
 * currentIndex in step with the pager, and the subclass hooks read that shared index.
 */
package com.nordenor.chat.module.story.preview

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.PreviewStoryBinding
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VCProto
import async.AsyncExecutor
import app.media.codec.TypedDelegate
/**
 * Base screen for viewing stories. With "isPreview" (default true) it shows the preview bar with
 * back and delete; otherwise it shows the info layout with back and like. Subclasses fill
 * `pages`, one per page.
 */
abstract class PreviewStoryBaseActivity :
    MiVideoChatActivity<PreviewStoryBinding>(),
    View.OnClickListener,
    ViewPager.OnPageChangeListener {

    /**
     * Seeded from the "isLike" extra in viewer mode and flipped on each like click; protected so
     * subclasses can read it.
     */
    protected var isLike = false
    /**
     * Never goes below zero: liking from 0 gives 1, and unliking at 0 leaves it at 0.
     */
    private var likeNum: Int = 0
    /**
     * Set by onPageSelected to the pager position, which is also the index into pages.
     */
    var currentIndex = 0
    /**
     * Null in preview mode or when no "result_receiver" extra was given; like clicks then report
     * nothing.
     */
    private var resultReceiver: ResultReceiver? = null
    /**
     * Read from "story_id" in viewer mode only; it identifies the story in like requests.
     */
    private var storyId: String = ""
    private var desc: String = ""
    /**
     * Stays true until initView reads the extra, so a finish() before that takes the preview path.
     */
    private var isPreview = true

    /**
     * Every exit, including drag-to-close, passes through here, so finishWithResult runs once in
     * preview mode. The stay animation applied after super.finish() keeps the screen from sliding
     * out.
     */
    final override fun finish() {
        if (isPreview) {
            finishWithResult()
        }
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.stay)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_story
    }

    override fun onClick(v: View?) {
        // A null view or an id matching no branch does nothing.
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.delete -> {
                removeCurrentItem()
            }

            R.id.like -> {
                // The like state is updated optimistically; the response is ignored.
                AsyncExecutor.executeAsync(
                    ApiProvider.requestStoryLike(!isLike, storyId),
                    { _: VCProto.LikeStroyResponse ->
                    }, { _: Throwable ->
                    })
                // The request above was built with the pre-flip value, so !isLike there is the new
                // state being requested.
                isLike = !isLike
                if (isLike) {
                    likeNum++
                    mDataBinding!!.storyInfo.likeCount.setText(likeNum.toString() + "")
                    mDataBinding!!.storyInfo.like.playAnimation()
                } else {
                    mDataBinding!!.storyInfo.like.cancelAnimation()
                    mDataBinding!!.storyInfo.like.progress = 0f
                    if (likeNum == 0) {
                        mDataBinding!!.storyInfo.likeCount.setText("0")
                    } else {
                        likeNum--
                        mDataBinding!!.storyInfo.likeCount.setText(likeNum.toString() + "")
                    }
                }

                // Only the new like state is reported, under "isLike"; the changed count is not
                // sent back.
                val resultBundle = Bundle()
                resultBundle.putBoolean("isLike", isLike)
                resultReceiver?.send(Activity.RESULT_OK, resultBundle)
            }
        }
    }

    final override fun onPageScrollStateChanged(state: Int) {
    }

    final override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    final override fun onPageSelected(position: Int) {
        currentIndex = position
        updatePageIndicator()
    }

    final override fun initView() {
        // Read first because it decides which layout is visible and which buttons get this
        // listener.
        isPreview = intent.getBooleanExtra("isPreview", true)
        if (isPreview) {
            mDataBinding!!.storyInfo.infoLayout.visibility = View.INVISIBLE
            mDataBinding!!.previewBar.container.visibility = View.VISIBLE
            mDataBinding!!.previewBar.back.setOnClickListener(this)
            mDataBinding!!.previewBar.delete.setOnClickListener(this)
        } else {
            mDataBinding!!.storyInfo.infoLayout.visibility = View.VISIBLE
            mDataBinding!!.previewBar.container.visibility = View.INVISIBLE
            mDataBinding!!.storyInfo.back.setOnClickListener(this)
            mDataBinding!!.storyInfo.like.setOnClickListener(this)
            desc = intent.getStringExtra("desc") ?: ""
            likeNum = intent.getIntExtra("like_num", 0)
            isLike = intent.getBooleanExtra("isLike", false)
            storyId = intent.getStringExtra("story_id") ?: ""
            mDataBinding!!.storyInfo.description.text = desc
            mDataBinding!!.storyInfo.likeCount.text = likeNum.toString()
            mDataBinding!!.storyInfo.likeCount.text = likeNum.toString()
            resultReceiver = intent.getParcelableExtra("result_receiver")
            // Jumps the like animation to its end or start frame so it matches the initial state
            // without playing.
            if (isLike) {
                mDataBinding!!.storyInfo.like.progress = 1.0F
            } else {
                mDataBinding!!.storyInfo.like.progress = 0F
            }
            mDataBinding!!.storyInfo.likeCount.text = likeNum.toString()
        }

        // loadPages runs before the adapter is attached so getCount sees the filled list.
        loadPages()
        updatePageIndicator()
        mDataBinding?.viewPager?.addOnPageChangeListener(this)
        mDataBinding!!.viewPager.adapter = VideoPhotoAdapter(supportFragmentManager)
        // Runs after the adapter is attached so the pager already has pages to move to.
        scrollToCurrentPage()

        mDataBinding?.dragCloseView?.apply {
            block = TypedDelegate(this@PreviewStoryBaseActivity, 28)
        }
    }

    abstract fun loadPages()

    abstract fun finishWithResult()
    abstract fun removeCurrentItem()
    abstract fun updatePageIndicator()
    abstract fun scrollToCurrentPage()

    /**
     * List order is page order; currentIndex from onPageSelected indexes into it.
     */
    protected val pages = ArrayList<Fragment>()

    /**
     * Reads straight from the shared pages list, so a change to that list reaches the pager only
     * after notifyDataSetChanged on this adapter.
     */
    inner class VideoPhotoAdapter(
        fragmentManager: FragmentManager?,
    ) : FragmentStatePagerAdapter(fragmentManager!!) {
        override fun getItem(position: Int): Fragment {
            return pages[position]
        }

        override fun getCount(): Int {
            return pages.size
        }

        // Returning POSITION_NONE makes the pager rebuild every page on a data change, so removals
        // from `pages` show up instead of leaving stale pages.
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Declared var, so the value a request was started with can differ from one read later if any
     * code reassigns these.
     */
    companion object {
        var ResultVideoPreviewStoryCode = 1006
        var ResultEmptyPreviewStoryCode = 1007
        var RequestImagePreviewStoryCode = 1008
    }
}
