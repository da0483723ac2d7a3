/*
 * Builds Glide load data for GlideUrl models, fetched over HTTP with a timeout read from the
 * request options. When a model cache is given, equal URLs are collapsed onto the first instance
 * stored, so later loads reuse that object.
 */
package app.media.loader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;

public final class GlideUrlLoader implements ModelLoader {
    /**
     * Memory-only option; when a request doesn't set it, options.get returns this default of 2500,
     * which HttpUrlFetcher takes as milliseconds.
     */
    public static final Option TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", Integer.valueOf(2500));
    public final ModelCache modelCache;

    public GlideUrlLoader(ModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object model) {
        // Accepts any model, but buildLoadData casts it to GlideUrl, so a model of another type
        // fails there with ClassCastException.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object source, int width, int height, Options options) {
        GlideUrl model = (GlideUrl) source;
        ModelCache cache = modelCache;
        // share one instance per model through the cache
        if (cache != null) {
            // Width and height are fixed at 0, so the cache entry depends only on the URL and not
            // on the requested size.
            GlideUrl cached = (GlideUrl) cache.get(model, 0, 0);
            GlideUrl model2 = cached;
            if (model2 == null) {
                // On first sight the model is stored as its own value, and this same instance goes
                // on to the fetcher.
                cache.put(model, 0, 0, model);
            } else {
                model = model2;
            }
        }
        return new ModelLoader.LoadData(model, new HttpUrlFetcher(model, ((Integer) options.get(TIMEOUT)).intValue()));
    }
}
