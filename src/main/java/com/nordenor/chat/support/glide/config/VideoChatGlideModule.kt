/*
 * Configures Glide for the app: the decode format, disk and memory cache sizes, and the network
 * loader for URLs. Glide calls applyOptions while it builds its instance and registerComponents to
 * set up its registry. The default request options set here apply to loads that do not override
 * them.
 */
package com.nordenor.chat.support.glide.config

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.Registry
import com.bumptech.glide.util.Preconditions
import com.nordenor.chat.AppHolder
import com.bumptech.glide.module.AppGlideModule

import app.image.GlideOptions
import app.network.OkHttpLoaderFactory

class VideoChatGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha, so
        // decoders that honor it use half the bitmap memory.
        val requestOptions = GlideOptions()
                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)

        builder.setDefaultRequestOptions(Preconditions.checkNotNull(requestOptions))

        val size = com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE
        // The disk cache uses Glide's default directory name under the app's cache dir, at Glide's
        // default size.
        val internalCacheDiskCacheDirectory = com.bumptech.glide.load.engine.cache.DiskLruCacheFactory.CacheDirectoryGetter { java.io.File(context.cacheDir, com.bumptech.glide.load.engine.cache.DiskCache.Factory.DEFAULT_DISK_CACHE_DIR) }

        val diskCacheFactory = com.bumptech.glide.load.engine.cache.DiskLruCacheFactory(internalCacheDiskCacheDirectory, size.toLong())

        val memoryCacheSizeBytes: Int
        val bitmapPoolSizeBytes: Int
        val defaultMemoryCacheSize: MemorySizeCalculator.Builder
        defaultMemoryCacheSize = MemorySizeCalculator.Builder(AppHolder.getApp())
        // Sizes start from Glide's device defaults, computed from the application context, and are
        // then cut to 80% and truncated: a 10,000,000-byte default memory cache becomes 8,000,000
        // bytes.
        val icons = defaultMemoryCacheSize.build()
        memoryCacheSizeBytes = (icons.memoryCacheSize * 0.8f).toInt()
        bitmapPoolSizeBytes = (icons.bitmapPoolSize * 0.8f).toInt()
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSizeBytes.toLong()))
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))

        builder.setDiskCache(diskCacheFactory)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replacing, rather than appending, makes OkHttpLoaderFactory the loader for GlideUrl to
        // InputStream in place of the defaults for that pair.
        @Suppress("UNCHECKED_CAST")
        registry.replace(com.bumptech.glide.load.model.GlideUrl::class.java, java.io.InputStream::class.java,
                OkHttpLoaderFactory() as com.bumptech.glide.load.model.ModelLoaderFactory<com.bumptech.glide.load.model.GlideUrl, java.io.InputStream>)
    }

}
