/*
 * Flow error handler taking a collector, a throwable and a continuation. invoke casts the three
 * arguments, builds a new instance tied to the continuation and runs invokeSuspend with Unit. The
 * body neither suspends nor emits anything, so the caught throwable is dropped and collection ends
 * normally.
 */
package com.nordenor.chat.module.messages.onlinestatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStatusErrorSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public OnlineStatusErrorSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        FlowCollector collector = (FlowCollector) arg1;
        Throwable throwable = (Throwable) arg2;
        Continuation completion = (Continuation) arg3;
        OnlineStatusErrorSuspendLambda created = new OnlineStatusErrorSuspendLambda(3, completion);
        Unit instance = Unit.INSTANCE;
        return created.invokeSuspend(instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Unit is never a failed Result, so this does not throw for calls made through invoke.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
