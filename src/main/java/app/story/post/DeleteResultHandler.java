/*
 * Kotlin callback that resumes a suspended coroutine with a delete outcome: type 0 resumes it with
 * the ChatDraft it receives, and any other type resumes it with a failure. Both paths return Unit.
 */
package app.story.post;

import app.anchor.model.ChatDraft;

import kotlin.Unit;

public final class DeleteResultHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public DeleteResultHandler(kotlinx.coroutines.CancellableContinuation cancellableContinuation, int type) {
        this.type = type;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ChatDraft chatDraft = (ChatDraft) obj;
                this.continuation.resumeWith(chatDraft);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // The new Throwable keeps only the error's string form in its message, not the
                // error itself as cause.
                Object result = kotlin.ResultKt.createFailure(new Throwable("delete failed reason: " + error));
                this.continuation.resumeWith(result);
                return Unit.INSTANCE;
        }
    }
}
