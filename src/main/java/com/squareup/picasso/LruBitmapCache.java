/*
 * One class serves several unrelated roles, chosen by the constructor, and all of them share the
 * fields map, maxSize and size. As a memory cache, the Context constructor creates an
 * access-ordered LinkedHashMap under a device-derived byte limit. In that role get reads entries,
 * and trimToSize evicts the least recently used ones until size fits. As an MP4 sample size box,
 * the stsz constructor reads a fixed sample size and a count, and readNextSampleSize reads
 * per-sample sizes when no fixed size exists. As a window insets listener, the View constructor
 * stores a base height and top padding, which onApplyWindowInsets extends by the system bar inset.
 */
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.mp4.Atom;
import com.google.android.exoplayer2.extractor.mp4.AtomParsers;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruBitmapCache implements Cache, AtomParsers.SampleSizeBox, OnApplyWindowInsetsListener {

    // Depending on the constructor: an LRU bitmap map, a hash map, the View to pad,
    // or the data of an stsz atom.
    public final Object map;
    /**
     * Byte limit in the cache role, fixed sample size (-1 when sizes vary) in the stsz role, or
     * base height in the insets role, where a negative value leaves the height alone.
     */
    public int maxSize;
    /**
     * Bytes held in the cache role, sample count in the stsz role, base top padding in the insets
     * role.
     */
    public int size;

    /**
     * Cache role: size starts at zero, and access order true makes each get move an entry to the
     * end, so iteration starts at the least recently used one.
     */
    public LruBitmapCache(Context context) {
        int maxSize = Utils.calculateMemoryCacheSize(context);
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive.");
        }
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    }

    /**
     * Returns -1 in the stsz role when the atom gave a fixed size of zero, which means sizes vary
     * per sample.
     */
    @Override
    public int getFixedSampleSize() {
        return maxSize;
    }

    @Override
    public int getSampleCount() {
        return size;
    }

    /**
     * With a fixed size each call returns it without reading; otherwise each call consumes the
     * next 32-bit entry of the atom data, so calls must follow sample order.
     */
    @Override
    public int readNextSampleSize() {
        if (maxSize == -1) {
            return ((ParsableByteArray) map).readUnsignedIntToInt();
        }
        return maxSize;
    }

    /**
     * Leaves maxSize and size at zero.
     */
    public LruBitmapCache() {
        this.map = new HashMap<String, Bitmap>();
    }

    /**
     * Position 12 skips the 8-byte atom header and the 4-byte version and flags, landing on the
     * fixed sample size; the sample count follows it, and the per-sample entries after that are
     * left for readNextSampleSize.
     */
    public LruBitmapCache(Atom.LeafAtom stsz, Format format) {
        ParsableByteArray atomData = (ParsableByteArray) (this.map = stsz.data);
        atomData.setPosition(12);
        int fixedSampleSize = atomData.readUnsignedIntToInt();
        // Raw PCM samples must be whole frames; for 16-bit stereo the frame is 4 bytes, so an stsz
        // size of 6, or of 0, is replaced by 4.
        if ("audio/raw".equals(format.sampleMimeType)) {
            int pcmFrameSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            if (fixedSampleSize == 0 || fixedSampleSize % pcmFrameSize != 0) {
                // The sample size from the stsz is invalid for PCM. This workaround uses the sample
                // size from the stsd instead.
                Log.w(
                        "AtomParsers",
                        "Audio sample size mismatch. stsd sample size: "
                                + pcmFrameSize
                                + ", stsz sample size: "
                                + fixedSampleSize);
                fixedSampleSize = pcmFrameSize;
            }
        }
        // Zero becomes -1, which switches readNextSampleSize to per-sample reads.
        this.maxSize = fixedSampleSize == 0 ? -1 : fixedSampleSize;
        // Reading the count leaves the position at the first per-sample entry.
        this.size = atomData.readUnsignedIntToInt();
    }

    public synchronized int currentSize() {
        return size;
    }

    /**
     * Insets role: maxSizeInBytes is the base height, state the View to adjust, and errorCode the
     * base top padding.
     */
    public LruBitmapCache(int maxSizeInBytes, View state, int errorCode) {
        this.maxSize = maxSizeInBytes;
        this.map = state;
        this.size = errorCode;
    }

    /**
     * The parameter shadows the field; the lock is taken once per eviction, so other threads can
     * get in between passes.
     */
    public void trimToSize(int maxSize) {
        while (true) {
            String key;
            Bitmap value;
            synchronized (this) {
                // A negative size, or a nonzero size with no entries, means the byte accounting
                // has drifted, so this throws instead of looping forever.
                if (size < 0 || (((LinkedHashMap<?, ?>) map).isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName() + ".sizeOf() is reporting inconsistent results!");
                }

                // For example, a size of 10 MB with a limit of 8 MB evicts one 3 MB bitmap,
                // leaving 7 MB, and the next pass returns.
                boolean overLimit = size > maxSize;
                if (!overLimit) {
                    return;
                }

                // An empty map gets here only when size is 0 and the limit is negative.
                boolean empty = ((LinkedHashMap) map).isEmpty();
                if (empty) {
                    return;
                }

                // The first entry in access order is the least recently used one.
                Map.Entry toEvict = (Map.Entry) ((LinkedHashMap) map).entrySet().iterator().next();

                key = (String) toEvict.getKey();
                value = (Bitmap) toEvict.getValue();
                ((LinkedHashMap) map).remove(key);
                Bitmap evicted = value;
                size -= Utils.getBitmapBytes(evicted);
            }

        }
    }

    /**
     * Null keys throw, and a miss returns null.
     */
    @Override
    public Bitmap get(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        } else {
            Bitmap mapValue;
            // The get runs under the lock because, in an access-ordered map, get reorders entries
            // and so changes the map.
            synchronized (this) {
                mapValue = (Bitmap) ((LinkedHashMap) map).get(key);
                if (mapValue == null) {
                    return null;
                }
            }
            return mapValue;
        }
    }

    /**
     * Adds the system bars' top inset to the stored height (only when that height is non-negative)
     * and to the stored top padding, leaving the side and bottom padding as they are. For example,
     * height 56, padding 0 and inset 24 give height 80 and padding 24. Starting from the stored
     * values, repeat calls don't accumulate, and the insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets) {
        final int sysBars = WindowInsetsCompat.Type.systemBars();
        final Insets systemBars = insets.getInsets(sysBars);
        final View view = (View) map;
        if (maxSize >= 0) {
            view.getLayoutParams().height = maxSize + systemBars.top;
            // Setting the same params again makes the view request a new layout, so the height
            // change takes effect.
            view.setLayoutParams(view.getLayoutParams());
        }
        view.setPadding(view.getPaddingLeft(), size + systemBars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
