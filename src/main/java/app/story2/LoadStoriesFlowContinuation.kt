/*
 * Requests a user's stories, appends the visible models into the caller's target list on IO, then
 * publishes that same list on Main.
 */
package app.story2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoryListViewModel.loadStoriesFlow(
    currentUserId: String,
    target: ArrayList<Any>
) {
    val response = withContext(Dispatchers.IO) {
        requestStories(currentUserId)
    }

    withContext(Dispatchers.IO) {
        filterStories(response, target)
    }

    withContext(Dispatchers.Main) {
        publishCachedStories(target)
    }
}
