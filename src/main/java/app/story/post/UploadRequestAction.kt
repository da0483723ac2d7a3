/*
 * Sends the UploadBatch held in the shared reference through the view model's uploadRequest.
 */
package app.story.post

import kotlin.jvm.internal.Ref

class UploadRequestAction(
    private val repository: StoryVideoViewModel,
    private val requestRef: Ref.ObjectRef<UploadBatch>,
) {
    suspend fun run() = repository.uploadRequest(requestRef.element)
}
