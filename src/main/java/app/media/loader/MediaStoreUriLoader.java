/*
 * Glide model loader for MediaStore Uris on API 29 and later, holding a File loader, a Uri loader
 * and the target data class. Each load is keyed by the Uri alone, and a c_2 built from all these
 * parts plus the requested size and options is passed as the load's fetcher.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;

public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class<?> dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class<?> dataClass) {
        // Keeps the application context, not the one passed in, so the loader holds no
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Below API 29 this returns false without looking at the Uri, leaving such models to other
        // registered loaders.
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri = (Uri) model;
        // The key covers only the Uri; width, height and options reach c_2 but not the key.
        return new ModelLoader.LoadData(new ObjectKey(uri), new c_2(this.appContext, this.fileLoader, this.uriLoader, uri, i, i2, options, this.dataClass));
    }
}
