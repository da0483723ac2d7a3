/*
 * Static helper that returns a bitmap's byte count from Bitmap.getByteCount.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;

public abstract class BitmapCompat {
  public static int getByteCount(Bitmap bitmap) {
    return bitmap.getByteCount();
  }
}
