package app.media.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import u1.b0_2;
import u1.c0_2;
import u1.k0_2;

/**
 * Builds a MediaStoreUriLoader from two loaders that produce the same data type, one for File
 * models and one for Uri models.
 */
public final class MediaStoreFileLoaderFactory implements c0_2 {
    public final Context context;
    public final Class<?> modelClass;

    public MediaStoreFileLoaderFactory(Context context, Class<?> modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final b0_2 a(k0_2 multiFactory) {
        Class cls = File.class;
        Class<?> modelType = this.modelClass;
        // Both delegates come from the multi-factory, so registrations for File and Uri decide
        // what they do.
        b0_2 realFileLoader = multiFactory.c(cls, modelType);
        b0_2 realUriLoader = multiFactory.c(Uri.class, modelType);
        Context context = this.context;
        return new MediaStoreUriLoader(context, realFileLoader, realUriLoader, modelType);
    }
}
