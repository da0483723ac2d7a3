/*
 * Builds a GlideOptions object from optional arguments and loads a URL or a resource id into an
 * ImageView through Glide. Both public loaders funnel into loadImageInternal. Each null argument
 * is skipped, except the cache strategy, which falls back to caching everything. When the view's
 * context fails isContextValid, only the placeholder is shown. The remaining methods are direct
 * colour-filter and resource setters.
 */
package com.nordenor.chat.support.mvvm.bindingadapter;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Priority;
import com.nordenor.chat.support.mvvm.utility.ImageSize;

import com.bumptech.glide.request.BaseRequestOptions;
import imageoptions.ImageLoadListener;
import app.image.GlideOptions;
public abstract class ImageViewBindingAdapter extends ViewBindingAdapter {

    private static void loadImageInternal(ImageView view, Object source, Drawable placeholder, Transformation[] transformations, ImageSize size, Priority priority, DecodeFormat format, DiskCacheStrategy cacheStrategy, ImageLoadListener listener) {
        if (isContextValid(view.getContext())) {
            // Each optional step reassigns options to the object the call returns, and it is cast
            // back to GlideOptions before the next call.
            BaseRequestOptions options = new GlideOptions();
            if (placeholder != null) {
                options = ((GlideOptions) options).placeholder(placeholder);
            }


            if (transformations != null) {
                options = ((GlideOptions) options).transform(transformations);
            }

            if (size != null) {
                options = ((GlideOptions) options).downsample(size.getDownsampler());
            }

            if (priority != null) {
                options = ((GlideOptions) options).priority(priority);
            }

            if (format != null) {
                options = ((GlideOptions) options).format(format);
            }

            // A null strategy means DiskCacheStrategy.ALL, so the disk-cache option is always
            // applied.
            if (cacheStrategy == null) {
                cacheStrategy = DiskCacheStrategy.ALL;
            }

            options = ((GlideOptions) options).diskCacheStrategy(cacheStrategy);
            // The listener is attached even when null.
            Glide.with(view.getContext()).load(source).apply((BaseRequestOptions) options).listener(listener).into(view);
        } else {
            // With an invalid context no request is made. A null placeholder here clears the
            // view's image.
            view.setImageDrawable(placeholder);
        }
    }

    public static void setColorFilter(ImageView view, int color) {
        view.setColorFilter(color);
    }

    public static void loadImageFilter(ImageView view, ColorFilter filter) {
        view.setColorFilter(filter);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Transformation[] transformations, ImageSize size, Priority priority, DecodeFormat format, DiskCacheStrategy cacheStrategy, ImageLoadListener listener) {
        loadImageInternal(view, url, placeholder, transformations, size, priority, format, cacheStrategy, listener);
    }

    public static void loadImageByResId(ImageView view, int resId, Drawable placeholder, Transformation[] transformations, ImageSize size, Priority priority, DecodeFormat format, DiskCacheStrategy cacheStrategy, ImageLoadListener listener) {
        // The resource id is passed to Glide as the load source in place of a URL.
        loadImageInternal(view, resId, placeholder, transformations, size, priority, format, cacheStrategy, listener);
    }

    public static void setIamge(ImageView view, int res) {
        view.setImageResource(res);
    }
}
