package app.story.post;

import java.util.Objects;

/**
 * Coroutine exception handler. Types 0 and 1 post FALSE to the view model's result; any other type
 * passes the failure to a function.
 */
public final class UploadExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.f0_2 {
    public final int type;
    public final Object target;

    /**
     * The function constructor always sets type 2.
     */
    public UploadExceptionHandler(sh.p_2 function, kotlinx.coroutines.e0_2 e0Key) {
        super(e0Key);
        this.type = 2;
        this.target = function;
    }

    public UploadExceptionHandler(kotlinx.coroutines.e0_2 e0Key, StoryVideoViewModel storyVideoViewModel, int type) {
        super(e0Key);
        this.type = type;
        this.target = storyVideoViewModel;
    }

    @Override // kotlinx.coroutines.f0_2
    public final void J(Throwable exception, kotlin.coroutines.q_2 context) {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                exception.getMessage();
                Objects.toString(context);
                ((StoryVideoViewModel) obj).postResultLiveData.i(Boolean.FALSE);
                return;
            case 1:
                exception.getMessage();
                Objects.toString(context);
                ((StoryVideoViewModel) obj).postResultLiveData.i(Boolean.FALSE);
                return;
            default:
                ((sh.p_2) obj).invoke(context, exception);
                return;
        }
    }
}
