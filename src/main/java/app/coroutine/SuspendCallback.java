/*
 * Continuation step whose invokeSuspend passes the resumed result to
 * ConnectCallback.throwOnFailure and then returns that same result unchanged.
 */
package app.coroutine;

import core.ConnectCallback;

import continuation.ImageMessage;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ImageMessage {
    public SuspendCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConnectCallback.throwOnFailure(result);
        return result;
    }
}
