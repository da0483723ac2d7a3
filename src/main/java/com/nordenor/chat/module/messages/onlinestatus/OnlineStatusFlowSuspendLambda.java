/*
 * Catch-style suspend handler over a FlowCollector and a Throwable. Each invoke call casts its
 * arguments, starts a new instance with the supplied continuation and returns the result of
 * invokeSuspend(Unit), which is Unit. Nothing is emitted and the throwable is not rethrown.
 */
package com.nordenor.chat.module.messages.onlinestatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStatusFlowSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public OnlineStatusFlowSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object flow, Object throwable, Object continuation) {
        // These casts throw ClassCastException unless the arguments are a FlowCollector, a
        // Throwable and a Continuation, in that order.
        FlowCollector collector = (FlowCollector) flow;
        Throwable throwableArg = (Throwable) throwable;
        Continuation continuationArg = (Continuation) continuation;
        OnlineStatusFlowSuspendLambda created = new OnlineStatusFlowSuspendLambda(3, continuationArg);
        Unit instance = Unit.INSTANCE;
        return created.invokeSuspend(instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
