/*
 * Deletes a story on IO, then removes its row at position, with errorMessage true for the
 * duration.
 */
package app.story2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoryListViewModel.removeStoryItem(
    position: Int,
    storyId: String
) {
    errorMessage.setValue(true)

    withContext(Dispatchers.IO) {

        deleteStory(storyId)

    }

    // Not reached if the delete throws.
    removeListItem(position)

    errorMessage.setValue(false)
}
