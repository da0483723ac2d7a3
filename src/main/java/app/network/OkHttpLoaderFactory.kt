/*
 * Glide factory that gives every loader it builds one shared OkHttp client, created lazily, and
 * builds each MultiTypeModelLoader in kind 0 so it fetches GlideUrl models.
 */
package app.network

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpLoaderFactory : ModelLoaderFactory<Any?, Any?> {
    val httpClient: Call.Factory = internalClient

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any?, Any?> {
        return MultiTypeModelLoader(httpClient)
    }

    override fun teardown() {
        // Nothing to release; the client is shared.
    }

    companion object {

        /**
         * Kotlin lazy is synchronized by default, so concurrent first use still creates only one
         * client.
         */
        private val internalClient: Call.Factory by lazy {
            createInternalClient()
        }

        fun createInternalClient(): OkHttpClient {
            val httpClient = OkHttpClient()
            return httpClient
        }

    }
}
