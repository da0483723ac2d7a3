/*
 * Lazily builds one process-wide bitmap LRU cache, sized from the device memory class, and looks
 * up cached bitmaps by string key.
 */
package com.nordenor.chat.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.nordenor.chat.MiApp;

 public final class BitmapCacheManager {
    private static BitmapCacheManager instance;
    public BitmapLruCache cache;

    /**
     * Synchronized, so concurrent first calls build only one cache. MiApp.app must already be set.
     */
    public static synchronized BitmapCacheManager getInstance() {
        if (instance == null) {
            BitmapCacheManager bitmapCacheManager = new BitmapCacheManager();
            ActivityManager activityManager = (ActivityManager) MiApp.app.getSystemService(Context.ACTIVITY_SERVICE);
            int i = 1024;
            // 缓存大小为应用可用内存的 1/8（字节）
            int memoryClass = ((activityManager.getMemoryClass() / 8) * i) * i;
            bitmapCacheManager.cache = new BitmapLruCache(memoryClass);
            instance = bitmapCacheManager;
        }
        return instance;
    }

    /** The cached bitmap for the key, or null. */
    public Bitmap get(String key) {
        return (Bitmap) cache.get(key);
    }
}
