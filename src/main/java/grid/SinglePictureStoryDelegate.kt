/*
 * Binds a story row with a single picture that is clipped to a rounded outline set once per
 * holder. Each bind runs the base binding and bindStory, then loads the first picture and makes a
 * tap report the row's position through the callback's onPageChanged.
 */
package grid

import app.binding.BindingViewHolder
import app.databinding.ItemStoryPictureBinding
import app.story.StoryItemCallback
import app.storymodel.SinglePictureStory
import app.videocall.RoundRectOutlineProvider
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

class SinglePictureStoryDelegate(
    callback: StoryItemCallback
) : StoryBinder(callback) {

    override fun getLayoutRes(): Int = R.layout.item_story_picture

    override fun getVariableId(): Int = 44

    override fun onViewHolderCreated(holder: BindingViewHolder) {
        (holder.binding as ItemStoryPictureBinding?)?.picture?.outlineProvider =
            RoundRectOutlineProvider(2)
        (holder.binding as ItemStoryPictureBinding?)?.picture?.clipToOutline = true

    }

    override fun bindItem(
        holder: BindingViewHolder,
        item: Any
    ) {
        // The item must be a SinglePictureStory, or the cast throws.
        onBindViewHolder(holder, item as SinglePictureStory)
    }

    fun onBindViewHolder(
        holder: BindingViewHolder,
        item: SinglePictureStory
    ) {
        super.bindItem(holder, item)

        val binding = holder.binding as ItemStoryPictureBinding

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
        val imageView = binding.picture

        // Only pictures[0] is used; with an empty list or no picture view, nothing is loaded and
        // no listener is set in this bind.
        if (imageView != null && item.pictures.size > 0) {

                ImageLoader.loadStory(
                    imageView,
                    item.pictures[0]
                )

            imageView.setOnClickListener {
                // The position is read when tapped, so it matches the row's place at click time.
                callback.onPageChanged(holder.layoutPosition)
            }
        }

    }

}
