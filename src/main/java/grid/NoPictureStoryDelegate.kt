/*
 * Binds a story row that has no pictures: after the base binding, bindStory fills the header,
 * footer, description and the message and video actions, so no per-holder view setup is needed.
 */
package grid

import app.binding.BindingViewHolder
import app.databinding.ItemStoryNoPictureBinding
import app.story.StoryItemCallback
import app.storymodel.NoPictureStory
import com.nordenor.chat.R

class NoPictureStoryDelegate(
    callback: StoryItemCallback
) : StoryBinder(callback) {

    override fun getLayoutRes(): Int = R.layout.item_story_no_picture

    override fun getVariableId(): Int = 44

    override fun onViewHolderCreated(holder: BindingViewHolder) {}

    override fun bindItem(holder: BindingViewHolder, item: Any) {
        // Items that are not a NoPictureStory fail this cast with ClassCastException.
        bindNoPicture(holder, item as NoPictureStory)
    }

    fun bindNoPicture(
        holder: BindingViewHolder,
        item: NoPictureStory
    ) {
        super.bindItem(holder, item)

        val binding = holder.binding as ItemStoryNoPictureBinding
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
    }

}
