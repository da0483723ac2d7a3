/*
 * Runs the same preview flow as the post-based image preview, but the album is a list of image
 * strings under "album_string". ImageFragmentFactory turns each string into a fragment. The result
 * reports only the isLike flag with RESULT_OK, not the remaining album.
 */
package com.nordenor.chat.module.story.preview.image

import android.content.Intent
import com.nordenor.chat.R
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.stringHeader
import com.nordenor.chat.utility.DeviceUtils
import app.videocall.ImageFragmentFactory

class PreviewStoryImageStringActivity: PreviewStoryBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_preview_story
    }

    fun getAlbum(): ArrayList<String> {
        // A missing extra gives an empty list and therefore no pages.
        val album = intent.getStringArrayListExtra("album_string")
        return album ?: arrayListOf()
    }
    override fun loadPages() {
        getAlbum()
        getAlbum().forEach {
            val storyImageFragment =
                ImageFragmentFactory.create(it)
            pages.add(storyImageFragment)
        }

        if (DeviceUtils.isRTL()){
            pages?.reverse()
        }
        // Negative indexes are skipped, and a missing "index" means 0.
        if(intent.getIntExtra("index", 0) >= 0) {
            currentIndex = intent.getIntExtra("index", 0)
        }
    }



    override fun scrollToCurrentPage() {
        if (pages.size > currentIndex) binding!!.viewPager.setCurrentItem(currentIndex, false)
    }

    override fun finishWithResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("isLike", isLike)
        setResult(RESULT_OK, resultIntent)
    }

    override fun removeCurrentItem() {
        // The same position is removed from the album and from the pages. If either is empty
        // afterwards the activity finishes; otherwise the pager and counter are refreshed.
        getAlbum().removeAt(currentIndex)
        pages.removeAt(currentIndex)
        if(getAlbum().size == 0 || pages.size == 0) {
            finish()
        } else {
            binding?.viewPager?.adapter?.notifyDataSetChanged()
            updatePageIndicator()
        }
    }

    override fun updatePageIndicator() {
        val pos = currentIndex + 1
        // Shown one-based in the header's time text, so index 1 of 3 pages gives "2/3".
        binding?.stringHeader?.timeText?.text = "$pos/${pages.size}"
    }

}
