package app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;

import e2.d_2;
import s1.b_2;
import u1.a0_2;
import u1.b0_2;

public final class MediaStoreUriLoader implements b0_2 {
    public final Context appContext;
    public final b0_2 fileLoader;
    public final b0_2 uriLoader;
    public final Class<?> dataClass;

    public MediaStoreUriLoader(Context context, b0_2 fileLoader, b0_2 uriLoader, Class<?> dataClass) {
        // Keeps the application context rather than the caller's, so the loader never holds onto
        // an Activity.
        this.appContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean a(Object model) {
        Uri uri = (Uri) model;
        // Only API 29 and above with a MediaStore uri; any other uri is left to the other
        // registered loaders.
        return Build.VERSION.SDK_INT >= 29 && b_2.isMediaStoreUri(uri);
    }

    @Override
    public final a0_2 b(Object model, int i, int i2, Options options) {
        Uri uri = (Uri) model;
        // Only the uri is passed to the first argument; size and options go to the second.
        return new a0_2(new d_2(uri), new c_2(this.appContext, this.fileLoader, this.uriLoader, uri, i, i2, options, this.dataClass));
    }
}
