package com.nordenor.chat.support.glide.config

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.Registry
import com.bumptech.glide.util.Preconditions
import com.nordenor.chat.AppHolder
import com.google.firebase.b_2

import app.image.GlideOptions
import app.network.OkHttpLoaderFactory

/**
 * Glide setup: RGB_565 decoding, memory caches sized at 80% of the computed values, and
 * OkHttpLoaderFactory registered for loading.
 */
class VideoChatGlideModule : b_2() {
    override fun a(context: Context, builder: GlideBuilder) {
        val requestOptions = GlideOptions()
                .l(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)

        builder.m = Preconditions.checkNotNull(e_2(requestOptions))

        val size = 1
        val internalCacheDiskCacheDirectory = androidx.emoji2.text.w_2(context, size, false)

        val diskCacheFactory = com.bumptech.glide.load.engine.cache.DiskLruCacheFactory(internalCacheDiskCacheDirectory, size)

        val memoryCacheSizeBytes: Int
        val bitmapPoolSizeBytes: Int
        val defaultMemoryCacheSize: MemorySizeCalculator.Builder
        defaultMemoryCacheSize = MemorySizeCalculator.Builder(AppHolder.getApp())
        val icons = com.bumptech.glide.load.engine.cache.MemorySizeCalculator(defaultMemoryCacheSize)
        // Both sizes are 80% of the computed values, truncated to Int; for example, 10,000,000
        // bytes becomes 8,000,000.
        memoryCacheSizeBytes = (icons.b * 0.8f).toInt()
        bitmapPoolSizeBytes = (icons.a * 0.8f).toInt()
        builder.d = LruBitmapPool(bitmapPoolSizeBytes.toLong())
        builder.f = LruResourceCache(memoryCacheSizeBytes)

        builder.i = diskCacheFactory
    }

    override fun d(context: Context, glide: Glide, registry: Registry) {
        registry.j(OkHttpLoaderFactory())
    }

}
