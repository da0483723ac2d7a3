/*
 * Extends Glide's RequestBuilder so chained calls keep the GlideFacadeRequest type. withOptions
 * and withPlaceholder call the base apply and placeholder, and transform overrides the base
 * method; each casts the result back.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import android.graphics.Bitmap;

/**
 * A Glide request with the app's shorthand for applying an option set and a placeholder.
 */
public class GlideFacadeRequest<T> extends RequestBuilder<T> {

    /**
     * Package-private, so requests come from GlideFacade.Requests, which supplies the Glide
     * instance, manager and context.
     */
    GlideFacadeRequest(@NonNull Glide glide, @NonNull RequestManager manager, @NonNull Class<T> transcodeClass,
                       @NonNull Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    public GlideFacadeRequest<T> withOptions(@NonNull BaseRequestOptions<?> options) {
        return (GlideFacadeRequest<T>) apply(options);
    }

    @SuppressWarnings("unchecked")
    public GlideFacadeRequest<T> withPlaceholder(int resId) {
        return (GlideFacadeRequest<T>) placeholder(resId);
    }

    /**
     * Accepts only a Bitmap transformation, which is applied to the decoded image.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GlideFacadeRequest<T> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideFacadeRequest<T>) super.transform(transformation);
    }
}
