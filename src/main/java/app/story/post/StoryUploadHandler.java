/*
 * Handles a story upload response for a suspended coroutine. Status 1 resumes it with true and
 * logs a success publish result; any other status logs a failure and resumes it with a failure
 * built from the status. The view model only supplies the source type for the log.
 */
package app.story.post;

import ai.StringConcat;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import app.analytics.EventTracker;

import kotlin.Unit;

public final class StoryUploadHandler implements kotlin.jvm.functions.Function1 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final StoryVideoViewModel viewModel;

    public StoryUploadHandler(kotlinx.coroutines.CancellableContinuation cancellableContinuation, StoryVideoViewModel storyVideoViewModel) {
        this.continuation = cancellableContinuation;
        this.viewModel = storyVideoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        VCProto.UploadStroyResponse uploadStroyResponse = (VCProto.UploadStroyResponse) obj;


        int status = uploadStroyResponse.status;
        kotlinx.coroutines.CancellableContinuation cancellableContinuation = this.continuation;
        StoryVideoViewModel storyVideoViewModel = this.viewModel;

        if (status == 1) {
            // On success the coroutine is resumed before the event is logged; on failure the log
            // comes first.
            cancellableContinuation.resumeWith(Boolean.TRUE);
            EventTracker.INSTANCE.logPublishResult(storyVideoViewModel.sourceType, "success", String.valueOf(uploadStroyResponse.status));
        } else {
            EventTracker eventTracker = EventTracker.INSTANCE;
            String sourceType = storyVideoViewModel.sourceType;
            // For status 0 the logged detail reads "uploadRequest exception status: 0".
            eventTracker.logPublishResult(sourceType, "failed", "uploadRequest exception status: " + status);
            cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(new Throwable(StringConcat.concatInt(uploadStroyResponse.status, "uploadRequest exception status: "))));
        }
        return Unit.INSTANCE;
    }
}
