/*
 * Runs buildStoryIds first, then requests and returns the story list for the user.
 */
package app.story2

import com.nordenor.chat.module.api.protocol.nano.VCProto

internal suspend fun StoryListViewModel.fetchStoryIds(
    currentUserId: String
): VCProto.StroyListResponse {
    buildStoryIds()

    return requestStoryList(currentUserId)
}
