package app.story.post

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that sends the upload request for the batch held by [capture].
 */
class UploadRequestLambda(
    val owner: StoryVideoViewModel,
    val capture: Ref.ObjectRef<UploadBatch>,
) : suspend (CoroutineScope) -> Any? {
    /**
     * capture.element is read at call time, so the batch held then is sent.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.uploadRequest(capture.element)
}
