/*
 * Previews a single video whose source is the intent's data URI, shown in one StoryVideoFragment
 * with a fixed "1/1" counter. Deleting only sets a flag and finishes, and finishWithResult then
 * reports ResultEmptyPreviewStoryCode.
 */
package com.nordenor.chat.module.story.preview.video

import android.os.Bundle
import android.view.View
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import com.nordenor.chat.module.story.preview.imageHeader
import com.nordenor.chat.module.story.preview.StoryVideoFragment

class PreviewStoryVideoActivity: PreviewStoryBaseActivity(), View.OnClickListener {
    private var hasDeleted = false

    override fun loadPages() {
        // With no data URI, no page is added.
        intent.data?.let { dataUri ->
            pages?.add(StoryVideoFragment().also { f ->
                val b = Bundle()
                b.putString("source", dataUri.toString())
                f.arguments = b
            })
        }
    }

    override fun finishWithResult() {
        // Without a deletion, no result is set here.
        if (hasDeleted) {
            setResult(ResultEmptyPreviewStoryCode)
        }
    }

    override fun scrollToCurrentPage() {
        // nothing to do.
    }

    override fun removeCurrentItem() {
        hasDeleted = true
        finish()
    }

    override fun updatePageIndicator() {
        binding!!.imageHeader.titleText?.text = "1/1"
    }

}
