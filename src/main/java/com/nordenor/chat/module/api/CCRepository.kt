/*
 * Lazily builds the two control-center Retrofit services. It also exposes the remote-config URL
 * that ApiClientKt uses both as the request URL and as the disk-cache key. Unlike in
 * ApiRepository, the client here has no interceptors, so requests go out without the forced
 * Accept, Content-Type and User-Agent headers.
 */
package com.nordenor.chat.module.api

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.nordenor.chat.module.api.converter.ProtoConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.config2.RemoteConfigManager

object CCRepository {
    @JvmStatic
    val cCApi: CCApi by lazy {
        createCCApi()
    }

    @JvmStatic
    val cCApiKt: CCApiKt by lazy {
        createCCApiKt()
    }

    /**
     * Both control-center services share the same converter setup and client type; only cCApi adds the
     * RxJava2 call adapter.
     */
    private fun createCCApi(): CCApi {
        val builder = Retrofit.Builder()
        builder.baseUrl(VSApi.BASE_URL)
        builder.addCallAdapterFactory(Objects.requireNonNull(RxJava2CallAdapterFactory.create(), "factory == null"))
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                5.6481325225E06,
                5.6481325225E06
            )
        )
        // A null client from buildControlCenterClient becomes a NullPointerException on first
        // access of the lazy property, and the next access retries the build.
        val client = buildControlCenterClient()
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        return builder.build().create(CCApi::class.java)
    }

    private fun createCCApiKt(): CCApiKt {
        val builder = Retrofit.Builder()
        builder.baseUrl(VSApi.BASE_URL)
        builder.addConverterFactory(
            ProtoConverterFactory.create(
                5.6481325225E06,
                5.6481325225E06
            )
        )
        val client = buildControlCenterClient()
        Objects.requireNonNull(client, "client == null")
        builder.client(client!!)
        return builder.build().create(CCApiKt::class.java)
    }

    private fun buildControlCenterClient(): OkHttpClient? {
        try {
            val builder = OkHttpClient.Builder()

            // The logging interceptor is configured but never added to the client
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            builder.retryOnConnectionFailure(true)
            // Same timeouts as ApiRepository.buildApiClient: 30 seconds to connect and 60 to read
            // and write.
            builder.connectTimeout(30, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            return builder.build()
        } catch (exception: Exception) {
            exception.printStackTrace()
            return null
        }
    }

    /**
     * Read from remote config on every access rather than stored, and null when no remote config
     * is loaded. A changed URL therefore points ApiClientKt at a different cache file.
     */
    @JvmStatic
    val cCApiCacheKey: String?
        get() = RemoteConfigManager.createInstance().remoteConfig?.cCApiUrl
}
