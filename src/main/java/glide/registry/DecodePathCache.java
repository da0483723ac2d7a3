/*
 * Caches Glide decode paths by the data, resource and transcode class triple. A shared sentinel is
 * stored in place of null, so a triple with no path still gets an entry.
 */
package glide.registry;

import app.media.codec.NoOpTranscoder;

import com.bumptech.glide.load.engine.i0_2;
import com.bumptech.glide.load.engine.p_2;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodePathCache {
    /**
     * Sentinel built with Object.class throughout and a no-op transcoder; isNoPathsSignal checks
     * for it with equals.
     */
    private static final i0_2 NO_PATHS_SIGNAL = new i0_2(Object.class, Object.class, Object.class, Collections.singletonList(new p_2(Object.class, Object.class, Object.class, Collections.emptyList(), new NoOpTranscoder(), null)), null);

    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap(0);
    public final AtomicReference keyHolder = new AtomicReference<>();


    public static boolean isNoPathsSignal(i0_2 path) {
        return NO_PATHS_SIGNAL.equals(path);
    }

    public final void put(Class dataClass, Class resourceClass, Class transcodeClass, i0_2 path) {
        // ArrayMap is not thread-safe, so writes lock the map itself.
        synchronized (this.cache) {
            androidx.collection.ArrayMap map = this.cache;
            MultiClassKey key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
            if (path == null) {
                path = NO_PATHS_SIGNAL;
            }
            map.put(key, path);
        }
    }

}
