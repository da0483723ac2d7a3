package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.ControlCenter;

import gk.a_2;
import gk.o_2;
import gk.y_2;

/**
 * Coroutine form of CCApi.getAPIs; the response comes through the Continuation. Keep both response
 * types the same.
 */
public interface CCApiKt {

    @o_2
    Object getAPIs(@y_2 String url, @a_2 ControlCenter.GetApisRequest apisRequest, kotlin.coroutines.Continuation<? super ControlCenter.GetApisResponse> continuation);
}
