/*
 * Routes an RxJava emission to ApiProvider together with a stored key and callback. Mode 0 treats
 * the value as a Throwable and reports an error, while every other mode reports it as a result.
 */
package com.nordenor.chat.module.api;

import io.reactivex.functions.Consumer;

public final class ApiResultConsumer implements Consumer {
    public final int mode;
    public final String key;
    public final ApiCallback callback;

    public ApiResultConsumer(String key, ApiCallback callback, int mode) {
        this.mode = mode;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode != 0) {
            ApiProvider.onRequestResult(this.key, this.callback, obj);
        } else {
            ApiProvider.onRequestError(this.key, this.callback, (Throwable)obj);
        }

    }
}
