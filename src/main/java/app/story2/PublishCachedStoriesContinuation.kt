/*
 * Sets stories to the target list, then sets the listChanged flag.
 */
package app.story2

internal fun StoryListViewModel.publishCachedStories(
    target: ArrayList<Any>
) {
    stories.setValue(target)
    listChanged.setValue(true)
    target.size
}
