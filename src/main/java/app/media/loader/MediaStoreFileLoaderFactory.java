/*
 * Builds a MediaStoreUriLoader for the configured data class, taking from the multi-factory one
 * loader for File models and one for Uri models that yield that class. It keeps the given context
 * for the new loader, and teardown has nothing to release.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class MediaStoreFileLoaderFactory implements ModelLoaderFactory {
    public final Context context;
    public final Class<?> modelClass;

    public MediaStoreFileLoaderFactory(Context context, Class<?> modelClass) {
        this.context = context;
        this.modelClass = modelClass;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        Class cls = File.class;
        Class<?> modelType = this.modelClass;
        // Both delegates are whatever loaders the multi-factory resolves for these model types, so
        // this loader depends on them being registered.
        ModelLoader realFileLoader = multiFactory.build(cls, modelType);
        ModelLoader realUriLoader = multiFactory.build(Uri.class, modelType);
        Context context = this.context;
        return new MediaStoreUriLoader(context, realFileLoader, realUriLoader, modelType);
    }

    @Override
    public final void teardown() {
    }
}
