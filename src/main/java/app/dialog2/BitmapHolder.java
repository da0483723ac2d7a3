package app.dialog2;

import android.graphics.Bitmap;

public final class BitmapHolder {
    /**
     * Transient, so the bitmap is skipped if this holder is serialized.
     */
    public transient Bitmap bitmap;

    /** Where the uploaded image is stored; sent with the report. */
    public String url;
}
