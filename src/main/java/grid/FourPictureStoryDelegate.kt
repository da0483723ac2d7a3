/*
 * Binds a story list row that shows up to four pictures in a grid, alongside the header, footer,
 * description and action views that bindStory fills. onViewHolderCreated gives each slot a
 * rounded, clipped outline once per holder. Each bind casts the item, runs the base binding, then
 * fills the slots in order. A tapped slot reports its index through onPictureClick.
 */
package grid

import android.view.View
import app.billing.ui.RoundOutlineProvider
import app.binding.BindingViewHolder
import app.databinding.ItemStoryPictures4Binding
import app.story.StoryItemCallback
import app.storymodel.StoryListModel
import com.nordenor.chat.R
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.ImageLoader

class FourPictureStoryDelegate(
    callback: StoryItemCallback
) : StoryBinder(callback) {

    override fun getLayoutRes(): Int = R.layout.item_story_pictures_4

    override fun getVariableId(): Int = 44

    override fun onViewHolderCreated(holder: BindingViewHolder) {

        // A holder without a binding skips the setup; one outline instance is applied here once
        // rather than on every bind.
        val binding = holder.binding as ItemStoryPictures4Binding? ?: return

        val cornerRadius = DeviceUtils.dip2pxInt(6)
        // one rounded outline shared by all picture slots
        val roundOutline = RoundOutlineProvider(cornerRadius)

        binding.picture1.apply {
            outlineProvider = roundOutline
            clipToOutline = true
        }

        binding.picture2.apply {
            outlineProvider = roundOutline
            clipToOutline = true
        }

        binding.picture3.apply {
            outlineProvider = roundOutline
            clipToOutline = true
        }

        binding.picture4.apply {
            outlineProvider = roundOutline
            clipToOutline = true
        }
    }

    /**
     * The item must be a StoryListModel; any other type fails this cast with ClassCastException.
     */
    override fun bindItem(holder: BindingViewHolder, item: Any) {
        onBindViewHolder(holder, item as StoryListModel)
    }

    fun onBindViewHolder(
        holder: BindingViewHolder,
        item: StoryListModel
    ) {
        super.bindItem(holder, item)

        val binding = holder.binding as ItemStoryPictures4Binding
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
        val pictures = item.pictures
        val size = pictures.size

        // The range runs to 5 but only four slots exist: at index 4 the else branch yields null
        // and the return ends binding, so pictures past the fourth are never shown. Example: with
        // 2 pictures, slots 0 and 1 load pictures[0] and pictures[1], slots 2 and 3 turn
        // invisible, then index 4 returns.
        for (index in 0 until 6) {
            val imageView = when (index) {
                0 -> binding.picture1
                1 -> binding.picture2
                2 -> binding.picture3
                3 -> binding.picture4
                else -> null
            } ?: return

            // slots beyond the number of pictures stay invisible
            if (index < size) {
                imageView.visibility = View.VISIBLE

                val url = pictures[index]

                ImageLoader.loadStory(
                    imageView,
                    url
                )

                // The lambda reads holder.layoutPosition when tapped, not when bound, so it
                // reports the row's position at click time.
                imageView.setOnClickListener { view -> onPictureClick(this, index, holder, view) }

            } else {
                // INVISIBLE keeps the empty slot's space, so the grid keeps its shape; clearing
                // the listener stops a reused holder from firing an earlier item's click.
                imageView.visibility = View.INVISIBLE
                imageView.setOnClickListener(null)
            }
        }
    }

    companion object {
        /** A tapped picture opens the story's pictures at that index. */
        @JvmStatic
        fun onPictureClick(binder: FourPictureStoryDelegate, index: Int, holder: BindingViewHolder, view: View?) {
            binder.block.onProgress(index, holder.layoutPosition)
        }
    }
}
