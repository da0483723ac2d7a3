/*
 * Suspend form of the GetApis call: the Continuation parameter makes it a Kotlin suspend method
 * that Retrofit resumes with the response.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.ControlCenter;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CCApiKt {

    @POST
    Object getAPIs(@Url String url, @Body ControlCenter.GetApisRequest apisRequest, kotlin.coroutines.Continuation<? super ControlCenter.GetApisResponse> continuation);
}
