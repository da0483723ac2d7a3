/*
 * Builds a list adapter that maps each story model class to a view delegate, and all delegates
 * share one item callback. StoryListModel gets several candidate binders, and a class linker picks
 * one for each item from its entry count. NoPictureStory, SinglePictureStory and StoryErrorModel
 * each map to a single delegate.
 */
package app.story2

import app.multitype.BaseListAdapter
import app.story.StoryItemCallback
import app.storymodel.NoPictureStory
import app.storymodel.SinglePictureStory
import app.storymodel.StoryErrorModel
import app.storymodel.StoryListModel
import grid.FourPictureStoryDelegate
import grid.NoPictureStoryDelegate
import grid.PictureStoryBinder
import grid.SinglePictureStoryDelegate
import grid.SixPictureStoryDelegate
import grid.ThreePictureStoryDelegate
import grid.VideoStoryDelegate

class StoryDelegateAdapter(
    block: StoryItemCallback,
    items: MutableList<Any>
) : BaseListAdapter(items) {

    init {
        register(NoPictureStory::class.java, NoPictureStoryDelegate(block))

        // Each class that the linker below can return appears in this array.
        val holder = register(StoryListModel::class.java)
        holder.binders = arrayOf(
            PictureStoryBinder(block),
            ThreePictureStoryDelegate(block),
            FourPictureStoryDelegate(block),
            SixPictureStoryDelegate(block)
        )
        // Runs for each item, so the delegate follows that model's current entry count.
        holder.withClassLinker { item: StoryListModel ->
            selectDelegateClass(item)
        }

        register(SinglePictureStory::class.java, SinglePictureStoryDelegate(block))
        register(StoryErrorModel::class.java, VideoStoryDelegate(block))
    }

    companion object {
        // Picks the delegate by the number of entries in the story.
        private fun selectDelegateClass(item: StoryListModel): Class<*> {
            // For example, 3 entries select ThreePictureStoryDelegate, while 0, 1, 5 or 7 entries
            // all fall through to SixPictureStoryDelegate.
            return when (item.items.size) {
                2 -> PictureStoryBinder::class.java
                3 -> ThreePictureStoryDelegate::class.java
                4 -> FourPictureStoryDelegate::class.java
                else -> SixPictureStoryDelegate::class.java
            }
        }
    }
}
