/*
 * Deletes one story by id, returning whatever deleteStoryRequest returns.
 */
package app.story2

internal suspend fun StoryListViewModel.deleteStory(
    storyId: String
) =
    deleteStoryRequest(storyId)
