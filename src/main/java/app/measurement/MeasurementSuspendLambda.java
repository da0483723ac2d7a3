/*
 * Coroutine block of arity two, taking a scope and a continuation, that holds a
 * MeasurementManagerWrapper. create copies the block with a new scope, and invokeSuspend runs the
 * body.
 */
package app.measurement;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MeasurementSuspendLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final MeasurementManagerWrapper measurementManager;

    public MeasurementSuspendLambda(MeasurementManagerWrapper measurementManager, Continuation completion) {
        super(2, completion);
        this.measurementManager = measurementManager;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Each start gets a fresh instance, so concurrent launches never share the scope field.
        MeasurementSuspendLambda loaded = new MeasurementSuspendLambda(measurementManager, completion);
        loaded.scope = scope;
        return loaded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((MeasurementSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        // The body never completes normally
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows when the resumed value is a failed Result. Otherwise the body
        // reaches throw null, which raises NullPointerException.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        throw null;
    }
}
