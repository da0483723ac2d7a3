package com.nordenor.chat.module.api;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.google.protobuf.nano.MessageNano;

import gk.a_2;
import gk.o_2;
import gk.y_2;

import kotlin.coroutines.Continuation;

/**
 * Coroutine forms of five VSApi calls. Each response type must match its VSApi twin, or the same
 * path is parsed two ways.
 */
public interface VSApiKt {

    @o_2
    Object requestFreeCall(@y_2 String url, @a_2 MessageNano freeCallRequest, Continuation<? super VCProto.FreeUserInfoV2Response> continuation);

    @o_2
    Object requestLoginType(@y_2 String url, @a_2 MessageNano loginRequest, Continuation<? super VCProto.LoginTypeResponse> continuation);

    @o_2
    Object requestMultiOnlineStatus(@y_2 String url, @a_2 MessageNano multiOnlineStatusRequest, Continuation<? super VCProto.GetMultiOnlineStatusResponse> continuation);

    @o_2
    Object requestPaymentToken(@y_2 String url, @a_2 MessageNano paymentHistoryTokenRequest, Continuation<? super VCProto.PaymentHistoryTokenResponse> continuation);

    @o_2
    Object requestRating(@y_2 String url, @a_2 MessageNano ratingRequest, Continuation<? super VCProto.RatingResponse> continuation);
}
