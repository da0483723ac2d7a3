/*
 * Sets loadStatus to the items list, then sets the listChanged flag.
 */
package app.story2

internal fun StoryListViewModel.publishStories(
    items: ArrayList<Any>
) {
    loadStatus.setValue(items)
    listChanged.setValue(true)
    items.size
}
