/*
 * Fetches a user's story list, builds the visible models off the main thread, then publishes them
 * on Main.
 */
package app.story2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoryListViewModel.loadStories(
    currentUserId: String
) {
    val storyModels = ArrayList<Any>()

    // Each step waits for the one before it, because withContext suspends until its block
    // finishes.
    val response = withContext(Dispatchers.IO) {
        fetchStoryIds(currentUserId)
    }

    withContext(Dispatchers.IO) {
        collectVisibleStories(response, storyModels)
    }

    withContext(Dispatchers.Main) {
        publishStories(storyModels)
    }
}
