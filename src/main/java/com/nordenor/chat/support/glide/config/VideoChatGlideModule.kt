package com.nordenor.chat.support.glide.config

import android.content.Context

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.bumptech.glide.j_2
import com.bumptech.glide.load.engine.bitmap_recycle.m_2
import com.bumptech.glide.load.engine.cache.f_2
import com.bumptech.glide.load.engine.cache.g_2
import com.bumptech.glide.r_2
import com.bumptech.glide.util.p_2
import com.nordenor.chat.AppHolder
import com.google.firebase.b_2

import app.glide.GlideOptions
import app.network.OkHttpLoaderFactory

/**
 * Glide setup: RGB_565 decoding, memory caches sized at 80% of the computed values, and
 * OkHttpLoaderFactory registered for loading.
 */
class VideoChatGlideModule : b_2() {
    override fun a(context: Context, builder: j_2) {
        val requestOptions = GlideOptions()
                .l(com.bumptech.glide.load.b_2.PREFER_RGB_565)

        builder.m = p_2.checkNotNull(e_2(requestOptions))

        val size = 1
        val internalCacheDiskCacheDirectory = androidx.emoji2.text.w_2(context, size, false)

        val diskCacheFactory = com.bumptech.glide.load.engine.cache.e_2(internalCacheDiskCacheDirectory, size)

        val memoryCacheSizeBytes: Int
        val bitmapPoolSizeBytes: Int
        val defaultMemoryCacheSize: g_2
        defaultMemoryCacheSize = g_2(AppHolder.getApp())
        val icons = com.bumptech.glide.load.engine.cache.h_2(defaultMemoryCacheSize)
        // Both sizes are 80% of the computed values, truncated to Int; for example, 10,000,000
        // bytes becomes 8,000,000.
        memoryCacheSizeBytes = (icons.b * 0.8f).toInt()
        bitmapPoolSizeBytes = (icons.a * 0.8f).toInt()
        builder.d = m_2(bitmapPoolSizeBytes.toLong())
        builder.f = f_2(memoryCacheSizeBytes)

        builder.i = diskCacheFactory
    }

    override fun d(context: Context, glide: c_2, registry: r_2) {
        registry.j(OkHttpLoaderFactory())
    }

}
