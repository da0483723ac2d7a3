/*
 * A suspend lambda whose three arguments are a collector, a throwable and a continuation. It takes
 * a failure and completes normally with Unit instead of rethrowing it.
 */
package login;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorLogCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public ErrorLogCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        Throwable th2 = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        // Each call to invoke builds a new instance tied to the caller's continuation and runs its
        // body at once. The error field is therefore never shared between calls.
        ErrorLogCoroutine errorLogCoroutine = new ErrorLogCoroutine(3, completion);
        errorLogCoroutine.error = th2;
        return errorLogCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Always receives Unit from invoke, so this check never throws here.
        ResultKt.throwOnFailure(obj);
        this.error.getMessage();
        return Unit.INSTANCE;
    }
}
