/*
 * Produces a blurred copy of a bitmap with the RenderScript blur intrinsic. The source is first
 * shrunk to 80% of its width and height. It is then blurred from one allocation into another and
 * copied back into a fresh bitmap. The finally block destroys every RenderScript object that was
 * created, whether or not the blur succeeds.
 */
package com.nordenor.chat.utility;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * blur bitmap util
 */
 public abstract class BitmapBlurUtil {
    private static final float BLUR_RADIUS = 25f;
    private static final float BITMAP_SCALE = 0.8f;

 @TargetApi(17)
    public static Bitmap blur(Context context, Bitmap bitmap) {
        Bitmap blurredBitmap = null;
        RenderScript renderScript = null;
        ScriptIntrinsicBlur blurScript = null;
        Allocation inputAllocation = null;
        Allocation outputAllocation = null;
        try {
            // Example: a 1000x500 source becomes an 800x400 bitmap. Filtering is off, so scaling
            // uses nearest sampling.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * BITMAP_SCALE), Math.round(((float) bitmap.getHeight()) * BITMAP_SCALE), false);
            blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            renderScript = RenderScript.create(context);
            blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
            outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            blurScript.setRadius(25.0f);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(blurredBitmap);
            // The caller's bitmap is recycled on success, so callers must not draw or reuse it
            // after this call.
            bitmap.recycle();
            scaledBitmap.recycle();
        } catch (Throwable t) {
            // Any failure returns null instead of a partial result, so callers must handle null.
            blurredBitmap = null;
        } finally {
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (blurScript != null) {
                blurScript.destroy();
            }
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
        return blurredBitmap;
    }
}
