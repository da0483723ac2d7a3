/*
 * Suspend lambda that resolves a file path for the captured Uri through the view model's
 * getFilePathFromUri. create copies the view model and Uri into a fresh instance tied to the
 * completion. invoke builds that instance and runs its body at once, which returns the path
 * without suspending.
 */
package app.story.post;

import android.net.Uri;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class UploadUriCheckedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final StoryVideoViewModel viewModel;
    public final Uri uri;

    public UploadUriCheckedCoroutine(StoryVideoViewModel storyVideoViewModel, Uri uri, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.viewModel = storyVideoViewModel;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new UploadUriCheckedCoroutine(this.viewModel, this.uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadUriCheckedCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before the path lookup runs.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.viewModel.getFilePathFromUri(this.uri);
    }
}
