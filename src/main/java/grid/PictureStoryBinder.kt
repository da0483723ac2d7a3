/*
 * Binds a two-picture story row. The shared header, footer, text and action row come from
 * StoryBinder.bindStory, and this class fills two image slots from the story's picture URLs. Both
 * images get 6 dp rounded corners once per view holder instead of on every bind. A tapped picture
 * sends its slot index and the holder's current layout position to the callback's onProgress.
 */
package grid

import android.view.View
import android.widget.ImageView
import app.binding.BindingViewHolder
import app.billing.ui.RoundOutlineProvider
import app.databinding.ItemStoryPictures2Binding
import app.story.StoryItemCallback
import app.storymodel.StoryListModel
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader

class PictureStoryBinder(callback: StoryItemCallback) : StoryBinder(callback) {

    override fun getLayoutRes(): Int {
        return R.layout.item_story_pictures2
    }

    override fun getVariableId(): Int {
        return 44
    }

    override fun onViewHolderCreated(holder: BindingViewHolder) {
        val itemBinding = holder.binding as ItemStoryPictures2Binding?
        if (itemBinding != null) {
            // One provider serves both images, since it only carries the radius.
            val radius = DeviceUtils.dip2pxInt(6)
            val provider = RoundOutlineProvider(radius)

            val imageOne = itemBinding.imageOne
            imageOne.setOutlineProvider(provider)
            imageOne.clipToOutline = true

            val imageTwo = itemBinding.imageTwo
            imageTwo.setOutlineProvider(provider)
            imageTwo.clipToOutline = true
        }
    }

    override fun bindItem(holder: BindingViewHolder, item: Any) {
        // Items given to this binder must be StoryListModel; any other type throws
        // ClassCastException here.
        onBindViewHolder(holder, item as StoryListModel)
    }

    fun onBindViewHolder(holder: BindingViewHolder, item: StoryListModel) {
        // Runs the superclass's bindItem with the same holder and item before the story-specific
        // binding.
        super.bindItem(holder, item)
        val binding = holder.binding as ItemStoryPictures2Binding
        val foot = binding.foot
        val header = binding.header
        val desc = binding.desc
        // This bind-time position is what bindStory's like, badge and action handlers report. The
        // picture click instead reads layoutPosition at tap time.
        val position = holder.layoutPosition
        val constraintLayout = binding.constraintLayout
        val toMessage = binding.toMessage
        val toVideo = binding.toVideo

        bindStory(foot, header, item, desc, position, constraintLayout, toMessage, toVideo)
        val pictures = item.pictureUrls
        val pictureCount = pictures.size

        // two picture slots; a slot without a picture is hidden
        for (i in 0..1) {
            var imageView: ImageView? = null
            when (i) {
                0 -> imageView = binding.imageOne
                1 -> imageView = binding.imageTwo
            }
            if (imageView == null) return

            // Example: with one URL, slot 0 shows it and slot 1 turns INVISIBLE but keeps its
            // space. With three URLs, only the first two are shown.
            if (i < pictureCount) {
                imageView.setVisibility(View.VISIBLE)
                val url = pictures[i]
                ImageLoader.loadStory(imageView, url)
                imageView.setOnClickListener { view -> onPictureClick(this, i, holder, view) }
            } else {
                imageView.setVisibility(View.INVISIBLE)
                // Holders are recycled, so an empty slot must drop the click listener left by an
                // earlier item.
                imageView.setOnClickListener(null as View.OnClickListener?)
            }
        }

    }

    companion object {
        /** A tapped picture opens the story's pictures at that index. */
        @JvmStatic
        fun onPictureClick(binder: PictureStoryBinder, index: Int, holder: BindingViewHolder, view: View?) {
            binder.block.onProgress(index, holder.layoutPosition)
        }
    }
}
