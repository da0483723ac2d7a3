/*
 * A Kotlin Function1 that casts its argument to Throwable and returns whatever the MiApp error
 * handler chosen by mode returns.
 */
package com.nordenor.chat;

import kotlin.jvm.functions.Function1;

public final class ErrorHandler implements Function1 {
    public final MiApp app;
    public final int mode;

    public ErrorHandler(MiApp app, int mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Object invoke(Object error) {
        // Mode 0 goes to the first handler and every other value to the second. An argument that
        // is not a Throwable throws ClassCastException.
        switch (mode) {
            case 0:
                return MiApp.handleRxErrorFirst(app, (Throwable) error);
            default:
                return MiApp.handleRxErrorSecond(app, (Throwable) error);
        }
    }
}
