/*
 * Continuation step built on ContextContinuation with an explicit CoroutineContext, which the
 * constructor forwards to the superclass; invokeSuspend passes the result to
 * ConnectCallback.throwOnFailure, then returns it unchanged.
 */
package app.coroutine;

import core.ConnectCallback;

import continuation.ContextContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SuspendCallbackWithContext extends ContextContinuation {
    public SuspendCallbackWithContext(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConnectCallback.throwOnFailure(result);
        return result;
    }
}
