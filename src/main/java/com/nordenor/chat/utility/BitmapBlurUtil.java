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
        try {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * BITMAP_SCALE), Math.round(((float) bitmap.getHeight()) * BITMAP_SCALE), false);
            blurredBitmap = Bitmap.createBitmap(scaledBitmap);
            RenderScript renderScript = RenderScript.create(context);
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            Allocation inputAllocation = Allocation.createFromBitmap(renderScript, scaledBitmap);
            Allocation outputAllocation = Allocation.createFromBitmap(renderScript, blurredBitmap);
            // 25 is the largest radius ScriptIntrinsicBlur accepts.
            blurScript.setRadius(25.0f);
            blurScript.setInput(inputAllocation);
            blurScript.forEach(outputAllocation);
            outputAllocation.copyTo(blurredBitmap);
            blurScript.destroy();
            renderScript.destroy();
            bitmap.recycle();
            scaledBitmap.recycle();
            inputAllocation.destroy();
            outputAllocation.destroy();
        } catch (Throwable t) {
            blurredBitmap = null;
        }
        return blurredBitmap;
    }
}
