/*
 * Appends a model for each response story whose publisher ApiHelper does not report as blocked.
 */
package app.story2

import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto

internal fun StoryListViewModel.collectVisibleStories(
    response: VCProto.StroyListResponse,
    output: ArrayList<Any>
) {
    // Keeps response order, and output is not cleared first.
    response.storyInfos.forEach { story ->
        if (!ApiHelper.isBlocked(story.publisher)) {
            output.add(buildModel(story))
        }
    }
}
