/*
 * Builds image requests through a per-context Requests helper. with creates the helper, which
 * holds Glide's RequestManager for that context. Each as call wraps the Glide singleton, that
 * manager and the wanted resource class in a new GlideFacadeRequest. asBitmap, asDrawable and load
 * build on as by adding a decode type or a source.
 */
package app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Entry point for image requests that come back as GlideFacadeRequest, tied to the context's
 * lifecycle as Glide.with ties them.
 */
public final class GlideFacade {

    /** Requests for one context. */
    public static final class Requests {
        private final Context context;
        private final RequestManager manager;

        Requests(Context context) {
            this.context = context;
            // The manager is fetched once, when the helper is made, and every request this helper
            // builds shares it.
            this.manager = Glide.with(context);
        }

        public <T> GlideFacadeRequest<T> as(@NonNull Class<T> resourceClass) {
            return new GlideFacadeRequest<>(Glide.get(context), manager, resourceClass, context);
        }

        public GlideFacadeRequest<Bitmap> asBitmap() {
            // The decode option makes Glide produce a Bitmap, matching the class the request is
            // typed for.
            return as(Bitmap.class).withOptions(RequestOptions.decodeTypeOf(Bitmap.class));
        }

        public GlideFacadeRequest<Drawable> asDrawable() {
            return as(Drawable.class);
        }

        @SuppressWarnings("unchecked")
        public GlideFacadeRequest<Drawable> load(Object model) {
            // The base load returns a RequestBuilder, so it is cast back to keep the facade type.
            return (GlideFacadeRequest<Drawable>) asDrawable().load(model);
        }
    }

    private GlideFacade() {
    }

    public static Requests with(@NonNull Context context) {
        return new Requests(context);
    }
}
