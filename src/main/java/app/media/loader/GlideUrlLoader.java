package app.media.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.util.LruCache;

import u1.a0_2;
import u1.b0_2;
import u1.o_2;
import u1.y_2;
import u1.z_2;

/**
 * Glide model loader that serves every model through an HttpUrlFetcher, reusing one model instance
 * per equal model when a cache is given.
 */
public final class GlideUrlLoader implements b0_2 {
    /**
     * Read timeout for the fetcher; Glide falls back to 2500 when the request options don't set
     * it.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));
    public final z_2 modelCache;

    public GlideUrlLoader(z_2 modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean a(Object model) {
        // Accepts every model.
        return true;
    }

    @Override
    public final a0_2 b(Object source, int width, int height, Options options) {
        o_2 model = (o_2) source;
        z_2 cache = modelCache;
        // share one instance per model through the cache
        if (cache != null) {
            y_2 key = y_2.get(model, 0, 0);
            LruCache lruCache = cache.a;
            o_2 cached = (o_2) lruCache.a(key);
            key.a();
            o_2 model2 = cached;
            if (model2 == null) {
                // On a miss the incoming model is stored, so later equal models resolve to this
                // same instance.
                lruCache.d(y_2.get(model, 0, 0), model);
            } else {
                model = model2;
            }
        }
        return new a0_2(model, new HttpUrlFetcher(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
