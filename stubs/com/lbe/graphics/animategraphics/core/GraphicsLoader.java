/*
 * Stand-in for the LBE animated-graphics library (no public artifact): decodes an animation file
 * with the platform's image decoder (animated WebP, GIF, still images) and puts it on an
 * ImageView. Formats the platform cannot decode, such as SVGA, are reported as failed loads.
 */
package com.lbe.graphics.animategraphics.core;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import java.io.File;

import animcallback.FrameLoadCallback;
import animdrawable.AnimatableDrawable;
import io.reactivex.Single;

public final class GraphicsLoader {
    private final Context context;
    private File file;
    private FrameLoadCallback callback;

    private GraphicsLoader(Context context) {
        this.context = context;
    }

    public static GraphicsLoader get(Context context) {
        return new GraphicsLoader(context.getApplicationContext());
    }

    /** A request for one file; the callback hears of the result once it is put on a view. */
    public Single<GraphicsLoader> load(File file, FrameLoadCallback callback) {
        GraphicsLoader request = new GraphicsLoader(context);
        request.file = file;
        request.callback = callback;
        return Single.just(request);
    }

    public void into(ImageView view) {
        Drawable drawable = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(file));
            } else if (BitmapFactory.decodeFile(file.getPath()) != null) {
                drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(file.getPath()));
            }
        } catch (Exception e) {
            drawable = null;
        }
        if (drawable == null) {
            if (callback != null) callback.onLoadFailed();
            return;
        }
        view.setImageDrawable(drawable);
        if (callback != null) callback.onResourceReady(new AnimatableDrawable(drawable));
    }
}
