package com.nordenor.chat.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shows the image view when a load fails and hides it once a resource is ready; INVISIBLE keeps
 * its layout space.
 */
public final class ImageVisibilityListener implements RequestListener<Drawable> {
    public final ImageView view;

    public ImageVisibilityListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target,
                                      boolean isFirstResource) {
        if (this.view != null) {
            this.view.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target,
                                         DataSource dataSource, boolean isFirstResource) {
        if (this.view != null) {
            this.view.setVisibility(View.INVISIBLE);
        }
        return false;
    }
}
