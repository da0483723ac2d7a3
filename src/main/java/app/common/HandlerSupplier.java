package app.common;

import app.session.CoinManager;

import kotlin.jvm.functions.Function0;

/** The app's merged value supplier; kind 20 builds the shared CoinManager. */
public final class HandlerSupplier implements Function0<Object> {
    private final int kind;

    public HandlerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return CoinManager.createManager();
        }
        return null;
    }
}
