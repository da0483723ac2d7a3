/*
 * Suspend-function twins of five VSApi calls, with the same names and response types. Retrofit
 * completes the Continuation with the parsed response instead of returning an Observable, so
 * Kotlin callers can await results inside a coroutine.
 */
package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.protobuf.nano.MessageNano;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface VSApiKt {

    @POST
    Object requestFreeCall(@Url String url, @Body MessageNano freeCallRequest, Continuation<? super VCProto.FreeUserInfoV2Response> continuation);

    @POST
    Object requestLoginType(@Url String url, @Body MessageNano loginRequest, Continuation<? super VCProto.LoginTypeResponse> continuation);

    @POST
    Object requestMultiOnlineStatus(@Url String url, @Body MessageNano multiOnlineStatusRequest, Continuation<? super VCProto.GetMultiOnlineStatusResponse> continuation);

    /**
     * Returns the same PaymentHistoryTokenResponse as the Observable form in VSApi.
     */
    @POST
    Object requestPaymentToken(@Url String url, @Body MessageNano paymentHistoryTokenRequest, Continuation<? super VCProto.PaymentHistoryTokenResponse> continuation);

    @POST
    Object requestRating(@Url String url, @Body MessageNano ratingRequest, Continuation<? super VCProto.RatingResponse> continuation);
}
