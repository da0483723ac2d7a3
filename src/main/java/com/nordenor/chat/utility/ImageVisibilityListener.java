package com.nordenor.chat.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import debug.DebugUtils;

/**
 * Shows the image view when a load fails and hides it once a resource is ready; INVISIBLE keeps
 * its layout space.
 */
public final class ImageVisibilityListener implements DebugUtils {
    public final ImageView view;

    public ImageVisibilityListener(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void onLoadFailed(GlideException glideException) {
        if (this.view != null) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.view != null) {
            this.view.setVisibility(View.INVISIBLE);
        }
    }
}
