/*
 * Sends the rating and logs the outcome in a finally block, so the log runs even when the request
 * throws or the coroutine is cancelled. The stored index is shifted by one, e.g. index 3 is sent
 * as 4. Flow errors are caught and their message is logged; success means the flow emitted a
 * response.
 */
package app.dialog2

import app.analytics.EventTracker
import com.nordenor.chat.module.api.ApiProviderKt
import com.nordenor.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun submitRating(
    countryCode: String?,
    dialog: RatingDialogFragment,
    comment: String?,
) {
    val isSuccess = Ref.BooleanRef()
    val msg = Ref.ObjectRef<String>()
    msg.element = ""
    val rating = dialog.currentRating + 1
    try {
        val response = ApiProviderKt.requestRating(countryCode, rating, comment).catch { it: Throwable ->
            it.printStackTrace()
            isSuccess.element = false
            msg.element = it.message
        }
            .firstOrNull<VCProto.RatingResponse>()
        isSuccess.element = response != null
    } finally {
        EventTracker.logRatingDialogResult(rating, isSuccess.element, comment, msg.element)
    }
}
