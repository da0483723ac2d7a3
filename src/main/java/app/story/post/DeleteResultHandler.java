package app.story.post;

import app.anchor.model.ChatDraft;

import eh.m0_2;

/**
 * Resumes the continuation with a ChatDraft for type 0; otherwise it resumes with a failure that
 * wraps the error.
 */
public final class DeleteResultHandler implements sh.l_2 {
    public final int type;
    public final kotlin.coroutines.t_2 continuation;

    public DeleteResultHandler(kotlin.coroutines.t_2 cancellableContinuation, int type) {
        this.type = type;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.type) {
            case 0:
                ChatDraft chatDraft = (ChatDraft) obj;
                this.continuation.resumeWith(eh.p_2.constructor_impl(chatDraft));
                return m0_2.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // The failure message appends the error's string form after the prefix.
                Object result = eh.p_2.constructor_impl(eh.q_2.createFailure(new Throwable("delete failed reason: " + error)));
                this.continuation.resumeWith(result);
                return m0_2.INSTANCE;
        }
    }
}
