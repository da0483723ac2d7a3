/*
 * Builds Retrofit services on VSApi.BASE_URL, each created lazily with its own OkHttpClient the
 * first time it is read. api and apiKt use the protobuf converter and a client with
 * 30/60/60-second timeouts. extraApi has no converter, logs bodies and uses shorter timeouts. All
 * three clients pass requests through HttpHeaderInterceptor, which forces the Accept, Content-Type
 * and User-Agent headers.
 */
package com.nordenor.chat.module.api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.nordenor.chat.module.api.converter.ProtoConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.Objects

object ApiRepository {
    /**
     * Sent as Content-Type on every request and also passed to HttpHeaderInterceptor as the Accept
     * value.
     */
    const val CONTENT_TYPE = "application/octet-stream"

    @JvmStatic
    val api: VSApi by lazy {
        createApi()
    }

    @JvmStatic
    val apiKt: VSApiKt by lazy {
        createApiKt()
    }

    val extraApi: ExtraApi by lazy {
        createExtraApi()
    }


    private fun createApi(): VSApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(VSApi.BASE_URL)
        builder.addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"))
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                8.976251685E06,
                8.976251685E06
            )
        )
        val client = buildApiClient(CONTENT_TYPE)
        // buildApiClient returns null when building fails. That null becomes a
        // NullPointerException with the message client == null on first access of the lazy
        // property. Because lazy stores no value for a failed initializer, the next access tries
        // again.
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        return builder.build().create(VSApi::class.java)
    }

    private fun createExtraApi(): ExtraApi {
        // No converter factory is added, so ExtraApi methods can use only the body types Retrofit
        // converts by itself, such as ResponseBody.
        val builder = Retrofit.Builder()
        builder.baseUrl(VSApi.BASE_URL)
        val client = buildExtraApiClient(CONTENT_TYPE)
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        return builder.build().create(ExtraApi::class.java)
    }


    private fun buildApiClient(contentType: String): OkHttpClient? {
        try {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(HttpHeaderInterceptor(contentType))
            builder.retryOnConnectionFailure(true)
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            return builder.build()
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }

    private fun buildExtraApiClient(contentType: String): OkHttpClient? {
        try {
            val builder = OkHttpClient.Builder()
            val logging = HttpLoggingInterceptor()

            builder.addInterceptor(HttpHeaderInterceptor(contentType))
            // BODY level logs full request and response bodies. It is added after the header
            // interceptor, so it sees the request with the forced headers already set.
            logging.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logging)
            builder.retryOnConnectionFailure(true)
            // Timeouts are 5/15/15 seconds here, against 30/60/60 in buildApiClient.
            builder.connectTimeout(5, TimeUnit.SECONDS)
            builder.readTimeout(15, TimeUnit.SECONDS)
            builder.writeTimeout(15, TimeUnit.SECONDS)
            return builder.build()
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }


    class HttpHeaderInterceptor constructor(private var acceptHeader: String?) :
        Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val request = originalRequest.newBuilder()
            // header replaces any existing value of the same name, so these values override
            // whatever the service method declared; a null acceptHeader throws here on every
            // request.
            request.header("Accept", acceptHeader!!)
            request.header("Content-Type", CONTENT_TYPE)
            request.header(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36"
            )
            return chain.proceed(request.build())
        }
    }

    /**
     * Same as createApi but without the RxJava2 call adapter.
     */
    private fun createApiKt(): VSApiKt {
        val builder = Retrofit.Builder()
        builder.baseUrl(VSApi.BASE_URL)
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                8.976251685E06,
                8.976251685E06
            )
        )
        // Calls buildApiClient again, so apiKt and api hold separate OkHttpClient instances.
        val client = buildApiClient(CONTENT_TYPE)
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        return builder.build().create(VSApiKt::class.java)
    }

}
