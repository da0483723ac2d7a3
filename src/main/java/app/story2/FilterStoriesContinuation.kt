/*
 * Appends a model for each response story whose publisher is not blocked, keeping the response
 * order.
 */
package app.story2

import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto

internal fun StoryListViewModel.filterStories(
    response: VCProto.StroyListResponse,
    target: ArrayList<Any>
) {
    response.storyInfos.size

    // Target is added to, not cleared.
    response.storyInfos.forEach { storyItem ->
        if (!ApiHelper.isBlocked(storyItem.publisher)) {
            target.add(buildModel(storyItem))
        }
    }
}
