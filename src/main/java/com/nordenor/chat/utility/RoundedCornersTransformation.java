/*
 * Glide bitmap transformation that draws the source into a pooled w × h bitmap with centre-crop
 * scaling, then has Glide round its corners. radius, width, height and cropType together form its
 * cache key and its identity.
 */
package com.nordenor.chat.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;

/**
 * Crops the bitmap to width x height (keeping the top, centre or bottom as cropType says) and
 * rounds its corners by radius.
 */
public final class RoundedCornersTransformation extends BitmapTransformation {

    public int radius;
    public int width;
    public int height;
    public CropTransformation.CropType cropType = CropTransformation.CropType.CENTER;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // outWidth and outHeight are ignored: the target is width × height, and a width or height
        // of zero or less keeps the source's own dimension.
        int w = width > 0 ? width : toTransform.getWidth();
        int h = height > 0 ? height : toTransform.getHeight();
        Bitmap cropped = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Taking the larger ratio makes the scaled source cover the whole target. For example,
        // 200×100 into 100×100 gives scale 1, and the centring shift (100 − 200)/2 = −50 keeps the
        // middle 100 columns.
        float scale = Math.max((float) w / toTransform.getWidth(), (float) h / toTransform.getHeight());
        float scaledHeight = toTransform.getHeight() * scale;
        float top;
        // cropType only moves the image vertically. With a 100×200 source in a 100×100 target, TOP
        // gives 0, BOTTOM gives −100 and CENTER gives −50.
        switch (cropType) {
            case TOP:
                top = 0f;
                break;
            case BOTTOM:
                top = h - scaledHeight;
                break;
            default:
                top = (h - scaledHeight) / 2f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - toTransform.getWidth() * scale) / 2f, top);
        new Canvas(cropped).drawBitmap(toTransform, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key, equals and hashCode all use these four fields; keep them in step so Glide never
        // reuses a result made with other settings.
        messageDigest.update(("RoundedCornersTransformation" + radius + "x" + width + "x" + height + cropType)
                .getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.width == width && other.height == height && other.cropType == cropType;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransformation" + radius + "x" + width + "x" + height + cropType).hashCode();
    }
}
