/*
 * A three-argument suspending lambda that prints the stack trace of the Throwable passed as its
 * second argument and returns Unit. It never suspends, so one call runs to the end at once.
 */
package app.payment.web2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

public final class PrintErrorSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public PrintErrorSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object collector, Object th, Object continuation) {
        // A fresh instance is made per call, so the throwable lives in that copy's error field and
        // the receiver's own field stays unchanged.
        PrintErrorSuspend printErrorSuspend = new PrintErrorSuspend(3, (Continuation) continuation);
        printErrorSuspend.error = (Throwable) th;
        return printErrorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is rethrown here and nothing is printed.
        kotlin.ResultKt.throwOnFailure($result);
        this.error.printStackTrace();
        return Unit.INSTANCE;
    }
}
