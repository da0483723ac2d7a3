/*
 * Hosts PostStoryFragment and feeds activity results into it. A preview result replaces the media
 * list from the "album" extra. An empty-preview result clears the list and shows the recycler
 * view. Any other result with a data Uri starts a size or video check on the view model's IO scope
 * and shows progress. Back press is delegated to the fragment.
 */
package com.nordenor.chat.module.story.post

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.story.preview.PreviewStoryBaseActivity
import app.databinding.ActivityPostStoryBinding
import kotlinx.coroutines.launch
import app.story.post.PostStoryFragment

class PostStoryActivity: MiVideoChatActivity<ActivityPostStoryBinding>() {
    /**
     * Assigned in initView. onActivityResult or onBackPressed before that would throw.
     */
    lateinit var postStoryFragment: PostStoryFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_post_story
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postStoryFragment.run {
            // The preview codes are compared against resultCode, not requestCode.
            if (resultCode == PreviewStoryBaseActivity.RequestImagePreviewStoryCode) {
                if (data != null) {
                    val album = data.getParcelableArrayListExtra<PostModel>("album")
                    // A missing "album" extra becomes an empty list, so the items are simply
                    // cleared.
                    val photos = album ?: ArrayList<PostModel>()
                    adapter.items.clear()
                    adapter.items.addAll(photos)
                    adapter.notifyDataSetChanged()
                }
                refreshState()
            } else if (resultCode == PreviewStoryBaseActivity.ResultEmptyPreviewStoryCode) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                binding?.recyclerView?.visibility = View.VISIBLE
                binding?.mediaPanel?.visibility = View.INVISIBLE
                refreshState()
            } else if (data != null) {
                val uri = data.data
                if (uri != null) {
                    var mimeType = data.type
                    if (mimeType == null) {
                        // Falls back to the content resolver. A null from it becomes an empty
                        // string.
                        mimeType = requireActivity().contentResolver.getType(uri).orEmpty()
                    }
                    // For example, "video/mp4" gives isVideo true and takes videoCheck.
                    // "image/png" contains neither "images" nor "jpeg", so both flags are false
                    // and it still takes the image branch.
                    val isImage = mimeType.contains("images") || mimeType.contains("jpeg")
                    val isVideo = mimeType.contains("video") || mimeType.contains("mp4")

                    viewModel.run {
                        // Anything not recognised as video, including an unknown type, goes
                        // through the image size check.
                        if (isImage || !isVideo) {
                            viewModelScope.launch(ioScope) { imageSizeCheck(uri) }
                        } else {
                            viewModelScope.launch(ioScope) { videoCheck(uri) }
                        }
                    }
                    showProgress()
                }
            }
        }

        data?.data.toString()
    }

    override fun onBackPressed() {
        postStoryFragment.back()
    }

    override fun initView() {
        // The label lets this@fragment name the fragment inside the transaction's own apply block.
        PostStoryFragment().apply fragment@{
            postStoryFragment = this
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, this@fragment, null)
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                addToBackStack(null)
                commitAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * StoryListFragment starts this activity with this request code.
         */
        const val PostStoryActivityRequestCode = 1009
    }
}
