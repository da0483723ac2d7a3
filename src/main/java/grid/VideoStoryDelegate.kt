/*
 * Binds a story row built from a StoryErrorModel that shows a cover image with a rounded, clipped
 * outline set once per holder. Each bind runs the base binding and bindStory, loads the model's
 * coverUrl into the cover view and makes a tap report the row's position through the callback's
 * onItemSelected.
 */
package grid

import app.binding.BindingViewHolder
import app.databinding.ItemStoryVideoBinding
import app.story.StoryItemCallback
import app.storymodel.StoryErrorModel
import app.videocall.RoundRectOutlineProvider
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

class VideoStoryDelegate(
    callback: StoryItemCallback
) : StoryBinder(callback) {

    override fun getLayoutRes(): Int = R.layout.item_story_video

    override fun getVariableId(): Int = 44

    override fun onViewHolderCreated(holder: BindingViewHolder) {

        (holder.binding as ItemStoryVideoBinding?)?.coverImage?.outlineProvider =
            RoundRectOutlineProvider(3)
        (holder.binding as ItemStoryVideoBinding?)?.coverImage?.clipToOutline = true
    }

    override fun bindItem(
        holder: BindingViewHolder,
        item: Any
    ) {
        // The item must be a StoryErrorModel; any other type fails this cast with
        // ClassCastException.
        onBindViewHolder(holder, item as StoryErrorModel)
    }

    fun onBindViewHolder(
        holder: BindingViewHolder,
        item: StoryErrorModel
    ) {
        super.bindItem(holder, item)

        val binding = holder.binding as ItemStoryVideoBinding

        bindStory(
            binding.foot,
            binding.header,
            item,
            binding.desc,
            holder.layoutPosition,
            binding.constraintLayout,
            binding.toMessage,
            binding.toVideo
        )
        val imageView = binding.coverImage

        // Without a cover view, nothing is loaded and no listener is set; inside the listener, the
        // position is read at tap time.
        if (imageView != null) {

            ImageLoader.loadStory(
                imageView,
                item.coverUrl
            )

            imageView.setOnClickListener {
                callback.onItemSelected(holder.layoutPosition)
            }
        }

    }

}
