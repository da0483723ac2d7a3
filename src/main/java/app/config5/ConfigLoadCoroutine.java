/*
 * Kotlin suspend lambda, written out as a class, that hands a loaded server configuration to a
 * fetch callback, or reports an error when none was loaded. Coroutine machinery calls create to
 * bind a continuation, then invokeSuspend runs the body once with no suspension point.
 */
package app.config5;

import app.config3.ConfigFetchCallback;
import app.config6.ServerConfig;

import functions.BiFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigLoadCoroutine extends SuspendLambda implements BiFunction {
    public final ServerConfig config;
    public final ConfigFetchCallback callback;

    public ConfigLoadCoroutine(ServerConfig config, ConfigFetchCallback cb, Continuation continuation) {
        // Arity 2 matches invoke's two parameters, the coroutine scope and the continuation.
        super(2, continuation);
        this.config = config;
        this.callback = cb;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance that carries the same config and callback, so each start runs
        // with its own continuation.
        return new ConfigLoadCoroutine(this.config, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body straight away with Unit as the resume value.
        return ((ConfigLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the callback is not reached in
        // that case.
        ResultKt.throwOnFailure(result);
        // A null config becomes onError with a NullPointerException; otherwise onSuccess receives
        // the config. Exactly one callback fires per run.
        if (this.config == null) {
            this.callback.onError(new NullPointerException("config null"));
        } else {
            this.callback.onSuccess(this.config);
        }
        return Unit.INSTANCE;
    }
}
