/*
 * Chooses which story layout binder class draws a StoryListModel, based on how many pictures it
 * has.
 */
package app.profile

import app.multitype.BaseListAdapter
import grid.FourPictureStoryDelegate
import grid.PictureStoryBinder
import grid.SixPictureStoryDelegate
import grid.ThreePictureStoryDelegate
import app.storymodel.StoryListModel

class ClassSelectingAdapter(items: MutableList<Any>) : BaseListAdapter(items) {
    fun selectItemClass(item: StoryListModel): Class<out Any> {
        // Counts of 0, 1, 5 or more all fall to the six-picture delegate.
        return when (item.pictures.size) {
            2 -> PictureStoryBinder::class.java //双图
            3 -> ThreePictureStoryDelegate::class.java  //三图
            4 -> FourPictureStoryDelegate::class.java  //四图
            else -> SixPictureStoryDelegate::class.java
        }
    }
}
