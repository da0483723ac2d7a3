package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.ControlCenter;

import gk.a_2;
import gk.o_2;
import gk.y_2;

import io.reactivex.t_2;

/**
 * The full URL is passed on each call, so the endpoint is chosen at run time and no base URL is
 * needed.
 */
public interface CCApi {

    @o_2
    t_2<ControlCenter.GetApisResponse> getAPIs(@y_2 String url, @a_2 ControlCenter.GetApisRequest apisRequest);
}
