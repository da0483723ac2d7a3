/*
 * Builds a swipeable preview of image posts passed in the launching intent under "album", with one
 * image viewer fragment per post. It gives the base activity its pages, start index, page counter
 * and result. loadPages fills the pages from the album, and scrollToCurrentPage then jumps to the
 * requested item. removeCurrentItem drops the same position from both lists, and finishWithResult
 * returns the album under "album".
 */
package com.nordenor.chat.module.story.preview.image

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.nordenor.chat.R
import com.nordenor.chat.module.story.post.PostModel
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.imageHeader
import com.nordenor.chat.utility.DeviceUtils
import app.videocall.ImageViewerFragment

class PreviewStoryImageActivity: PreviewStoryBaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_story
    }

    val album: ArrayList<PostModel>
        get() {
            // A missing extra yields an empty list, so loadPages adds no pages.
            val album = intent.getParcelableArrayListExtra<PostModel>("album")
            return album ?: arrayListOf()
        }

    override fun loadPages() {
        album
        album.forEach {
            val imageUrl = it.uri.toString()
            val bundle = Bundle()
            bundle.putString("imageUrl", imageUrl)
            val storyImageFragment = ImageViewerFragment()
            storyImageFragment.arguments = bundle
            pages.add(storyImageFragment)
        }
        // Under a right-to-left layout the page list is reversed in place.
        if (DeviceUtils.isRTL()){
            pages?.reverse()
        }
        // A negative "index" extra is ignored and currentIndex keeps its earlier value; a missing
        // extra gives 0.
        if(intent.getIntExtra("index", 0) >= 0)
            currentIndex = intent.getIntExtra("index", 0)
    }

    override fun scrollToCurrentPage() {
        // Jumps without animation, and only when the index exists: with 3 pages, index 2 moves the
        // pager and index 5 does nothing.
        if (pages.size > currentIndex) binding!!.viewPager.setCurrentItem(currentIndex, false)
    }

    override fun finishWithResult() {
        album
        val resultIntent = Intent()
        resultIntent.putParcelableArrayListExtra("album", album)
        setResult(RequestImagePreviewStoryCode, resultIntent)
    }

    override fun removeCurrentItem() {
        // Each removal is bounds-checked on its own. When either list is empty afterwards, the
        // activity finishes instead of refreshing the adapter.
        if (currentIndex < album.size) album.removeAt(currentIndex)
        if (currentIndex < pages.size) pages.removeAt(currentIndex)
        if (album.size == 0 || pages.size == 0) {
            finish()
        } else {
            binding?.viewPager?.adapter?.notifyDataSetChanged()
            updatePageIndicator()
        }
    }

    override fun updatePageIndicator() {
        // The counter is one-based: currentIndex 0 of 4 pages shows "1/4".
        val pos = currentIndex + 1
        binding?.imageHeader?.titleText?.text = "$pos/${pages.size}"
    }

}
