/*
 * Glide model loader that serves one of three model types chosen by kind: 0 fetches a GlideUrl
 * over an OkHttp Call.Factory, 1 reads a ByteArray through a ByteArrayLoader converter, and any
 * other value wraps a URL in a GlideUrl and forwards it to another ModelLoader held as delegate.
 */
package app.network

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.model.ByteArrayLoader.Converter
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import okhttp3.Call
import java.net.URL

class MultiTypeModelLoader : ModelLoader<Any?, Any?> {
    /**
     * Its runtime type must match kind: Call.Factory for 0, ByteArrayLoader.Converter for 1, and a
     * ModelLoader that accepts GlideUrl otherwise. buildLoadData casts it unchecked.
     */
    val delegate: Any?
    val kind: Int

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Shortcut for kind 0, the network path that OkHttpLoaderFactory builds.
     */
    constructor(client: Call.Factory) {
        delegate = client
        kind = 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(
        model: Any,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Any?>? {
        when (kind) {
            1 -> {
                val bytes = model as ByteArray
                return ByteArrayLoader((delegate as Converter<*>) as Converter<Any?>)
                        .buildLoadData(bytes, width, height, options) as ModelLoader.LoadData<Any?>
            }

            0 -> {
                val stream =
                    OkHttpStreamFetcher(delegate as Call.Factory, model as GlideUrl)
                // The GlideUrl model itself serves as the cache key, so equal URLs share cached
                // results.
                return ModelLoader.LoadData(model, stream) as ModelLoader.LoadData<Any?>
            }

            else -> {
                val url = model as URL
                return (delegate as ModelLoader<Any, *>).buildLoadData(
                            GlideUrl(url),
                            width,
                            height,
                            options
                        ) as ModelLoader.LoadData<Any?>
            }
        }
    }

    /**
     * The cast is the whole test, and when it succeeds the loader reports true.
     */
    override fun handles(model: Any): Boolean {
        // Each kind only accepts its own model type.
        when (kind) {
            0 -> model as GlideUrl
            1 -> model as ByteArray?
            else -> model as URL?
        }
        return true
    }
}
