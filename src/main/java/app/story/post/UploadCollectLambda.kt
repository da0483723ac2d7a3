package app.story.post

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that collects the upload flow for [capture] and gathers the emitted items
 * into the batch held by [capture2].
 */
class UploadCollectLambda(
    val owner: StoryVideoViewModel,
    val capture: ArrayList<String>,
    val capture2: Ref.ObjectRef<UploadBatch>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted draft bumps owner's uploadRetryCount and appends its text to capture2's
        // batch, so capture2.element must be set before invoke.
        owner.uploadFlow(capture).collect(SwitchingCollector(0, owner, capture2))
    }
}
