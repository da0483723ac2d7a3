/*
 * Requests the story list for a user and returns requestStoryList's response as is.
 */
package app.story2

internal suspend fun StoryListViewModel.requestStories(
    currentUserId: String
) =
    requestStoryList(currentUserId)
