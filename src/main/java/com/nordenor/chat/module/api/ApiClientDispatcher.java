/*
 * Wraps three ApiClient steps as a Kotlin function chosen by mode, and every step built with a
 * given AtomicBoolean receives that same flag instance.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.ControlCenter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ApiClientDispatcher implements Function1 {
    public final int mode;
    public final AtomicBoolean flag;

    public ApiClientDispatcher(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        // Mode 1 takes a String; mode 0 and every other mode take a GetApisResponse.
        switch (this.mode) {
            case 0:
                result = ApiClient.parseForceApiGroup(this.flag, (ControlCenter.GetApisResponse) obj);
                break;
            case 1:
                result = ApiClient.requestApis(this.flag, (String) obj);
                break;
            default:
                result = ApiClient.handleApisResponse(this.flag, (ControlCenter.GetApisResponse) obj);
        }

        return result;
    }
}
