/*
 * Retrofit endpoint that POSTs a GetApisRequest to a caller-given URL and emits the
 * GetApisResponse as an RxJava Observable.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.ControlCenter;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface CCApi {

    @POST
    Observable<ControlCenter.GetApisResponse> getAPIs(@Url String url, @Body ControlCenter.GetApisRequest apisRequest);
}
