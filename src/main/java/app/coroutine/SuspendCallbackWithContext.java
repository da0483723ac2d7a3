package app.coroutine;

import core.ConnectCallback;

import continuation.ContextContinuation;

import kotlin.coroutines.g_2;
import kotlin.coroutines.q_2;

public final class SuspendCallbackWithContext extends ContextContinuation {
    /**
     * Same as SuspendCallback, but also keeps the given coroutine context.
     */
    public SuspendCallbackWithContext(g_2 continuation, q_2 coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result passes through unchanged after the failure check.
        ConnectCallback.throwOnFailure(result);
        return result;
    }
}
