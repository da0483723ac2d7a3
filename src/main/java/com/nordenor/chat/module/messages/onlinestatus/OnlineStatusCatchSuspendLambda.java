/*
 * Suspend lambda with the (collector, throwable, continuation) shape of a kotlinx Flow catch
 * handler. invoke casts its arguments, creates a fresh instance bound to the given continuation
 * and runs its body at once. The body completes with Unit without suspending or emitting, so a
 * caught error ends the flow quietly.
 */
package com.nordenor.chat.module.messages.onlinestatus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class OnlineStatusCatchSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public OnlineStatusCatchSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(
            Object flow,
            Object throwable,
            Object continuation
    ) {
        FlowCollector collector = (FlowCollector) flow;
        Throwable throwableArg = (Throwable) throwable;
        Continuation continuationArg = (Continuation) continuation;
        OnlineStatusCatchSuspendLambda createdLambda = new OnlineStatusCatchSuspendLambda(3, continuationArg);
        Unit instance = Unit.INSTANCE;
        return createdLambda.invokeSuspend(instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows only when obj is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
