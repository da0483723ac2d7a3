/*
 * Coroutine exception handler stored under the CoroutineExceptionHandler key, with its behavior
 * picked by type. Types 0 and 1 mark the story post as failed by setting the view model's
 * postResultLiveData to false. The constructor that takes a function sets type 2, which passes
 * every exception on to that function.
 */
package app.story.post;

import java.util.Objects;

public final class UploadExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
    public final int type;
    public final Object target;

    public UploadExceptionHandler(kotlin.jvm.functions.Function2 function, kotlinx.coroutines.CoroutineExceptionHandler.Key e0Key) {
        super(e0Key);
        this.type = 2;
        this.target = function;
    }

    public UploadExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key e0Key, StoryVideoViewModel storyVideoViewModel, int type) {
        super(e0Key);
        this.type = type;
        this.target = storyVideoViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(Throwable exception, kotlin.coroutines.CoroutineContext context) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                exception.getMessage();
                Objects.toString(context);
                ((StoryVideoViewModel) obj).postResultLiveData.setValue(Boolean.FALSE);
                return;
            case 1:
                exception.getMessage();
                Objects.toString(context);
                ((StoryVideoViewModel) obj).postResultLiveData.setValue(Boolean.FALSE);
                return;
            default:
                ((kotlin.jvm.functions.Function2) obj).invoke(context, exception);
                return;
        }
    }
}
