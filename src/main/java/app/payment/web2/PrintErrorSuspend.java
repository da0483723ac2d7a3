package app.payment.web2;

import eh.m0_2;

import app.coroutine.i_2;

import kh.n_2;

import kotlin.coroutines.g_2;

import sh.q_2;

public final class PrintErrorSuspend extends n_2 implements q_2 {
    public Throwable error;

    public PrintErrorSuspend(int arity, g_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object c(Object collector, Object th, Object continuation) {
        // A new instance is built for every call, so the stored error is never shared between
        // calls.
        PrintErrorSuspend printErrorSuspend = new PrintErrorSuspend(3, (g_2) continuation);
        printErrorSuspend.error = (Throwable) th;
        return printErrorSuspend.invokeSuspend(m0_2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        i_2.getCOROUTINE_SUSPENDED();
        eh.q_2.throwOnFailure($result);
        // The error is only printed, not rethrown; the call then returns normally.
        this.error.printStackTrace();
        return m0_2.INSTANCE;
    }
}
