package com.nordenor.chat.utility;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public final class RoundedCornersTransformation extends BitmapTransformation {

    public int radius;

    @Override
    public Bitmap transform(Context context, BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circles = super.transform(context, pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, circles, radius);
    }

    public RoundedCornersTransformation(int radius) {
        super(radius);
    }
}
