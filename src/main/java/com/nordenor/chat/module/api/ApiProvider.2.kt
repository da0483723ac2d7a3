package com.nordenor.chat.module.api

import com.google.protobuf.nano.MessageNano
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object ApiProviderKt {

    private val requestBuilder: DefaultRequestBuilder = DefaultRequestBuilder.create()

    /**
     * Each call passes the same API name to getApiUrlByName and buildRequest; keep the two
     * matched. flowOn runs the upstream URL flow, request building and network call on
     * Dispatchers.IO, while collectors stay on their own context.
     */
    suspend fun requestFreeCall() =
        ApiClientKt.getApiUrlByName("free_call_info_v2")
            .map {
                // A fresh request is built for every URL the lookup emits.
                val request: MessageNano = requestBuilder.buildRequest("free_call_info_v2", null)
                ApiRepository.getApiKt().requestFreeCall(it, request)
            }.flowOn(Dispatchers.IO)

    suspend fun requestLoginType() =
        ApiClientKt.getApiUrlByName("login_type")
            .map {
                val params = RequestParams.create()
                val request: MessageNano = requestBuilder.buildRequest("login_type", params)
                ApiRepository.getApiKt().requestLoginType(it, request)
            }.flowOn(Dispatchers.IO)

    @JvmOverloads
    suspend fun requestMultiOnlineStatus(
        userJids: Array<String>,
        anchorJids: Array<String>,
        type: Int = 0
    ): Any {
        val params = RequestParams.create()
        params.put("userJids", userJids)
        params.put("anchorJids", anchorJids)
        params.put("type", type)
        // params is filled once before the flow is built, so every emitted URL reuses the same
        // params object.
        return ApiClientKt.getApiUrlByName("multi_online_status")
            .map {
                val request: MessageNano = requestBuilder.buildRequest(
                    "multi_online_status",
                    params
                )
                ApiRepository.getApiKt().requestMultiOnlineStatus(it, request)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun requestPaymentToken(): Any {
        val params = RequestParams()
        return ApiClientKt.getApiUrlByName("payment_history_token")
            .map {
                val request: MessageNano = requestBuilder.buildRequest("payment_history_token", params)
                ApiRepository.getApiKt().requestPaymentToken(it, request)
            }.flowOn(Dispatchers.IO)
    }

    suspend fun requestRating(countryCode: String, rating: Int, feedback: String): Any {
        val params = RequestParams.create()
        params.put("country_code", countryCode)
        params.put("rating", rating)
        params.put("feedback", feedback)
        return ApiClientKt.getApiUrlByName("rating")
            .map {
                val request: MessageNano = requestBuilder.buildRequest(
                    "rating",
                    params
                )
                ApiRepository.getApiKt().requestRating(it, request)
            }.flowOn(Dispatchers.IO)
    }
}
