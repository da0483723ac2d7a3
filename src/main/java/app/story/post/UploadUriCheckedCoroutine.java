package app.story.post;

import android.net.Uri;

import eh.m0_2;

import kotlinx.coroutines.l0_2;

/**
 * Two-argument coroutine body that resolves the stored URI to a file path.
 */
public final class UploadUriCheckedCoroutine extends kh.n_2 implements sh.p_2 {
    public final StoryVideoViewModel viewModel;
    public final Uri uri;

    public UploadUriCheckedCoroutine(StoryVideoViewModel storyVideoViewModel, Uri uri, kotlin.coroutines.g_2 continuation) {
        super(2, continuation);
        this.viewModel = storyVideoViewModel;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.g_2 create(Object obj, kotlin.coroutines.g_2 completion) {
        // Builds a fresh instance for each launch so each run has its own completion.
        return new UploadUriCheckedCoroutine(this.viewModel, this.uri, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadUriCheckedCoroutine) create((l0_2) scope, (kotlin.coroutines.g_2) continuation)).invokeSuspend(m0_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.i_2.getCOROUTINE_SUSPENDED();
        // A failed prior result is rethrown before the path lookup.
        eh.q_2.throwOnFailure(obj);
        return StoryVideoViewModel.getFilePathFromUri(this.uri);
    }
}
