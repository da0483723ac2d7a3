/*
 * Downloads a file by GET as a streamed ResponseBody, so the body is not fully buffered in memory,
 * and tags the request with the file name.
 */
package com.nordenor.chat.module.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

public interface ExtraApi {

    @Streaming
    @GET
    Object downloadFile(@Url String url, @Tag String fileName, Continuation<? super ResponseBody> continuation);
}
