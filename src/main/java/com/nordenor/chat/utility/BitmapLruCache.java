/*
 * LRU cache that weighs each bitmap by its pixel bytes, so the max size passed to the constructor
 * is a byte budget.
 */
package com.nordenor.chat.utility;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public final class  BitmapLruCache extends LruCache {

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        String cacheKey = (String) key;
        Bitmap oldBitmap = (Bitmap) oldValue;
        Bitmap newBitmap = (Bitmap) newValue;
        super.entryRemoved(evicted, cacheKey, oldBitmap, newBitmap);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String cacheKey = (String) key;
        Bitmap bitmap = (Bitmap) value;
        // Example: a 100x100 ARGB_8888 bitmap has 400 row bytes, so it counts 400 * 100 = 40000.
        // Null values count zero.
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
