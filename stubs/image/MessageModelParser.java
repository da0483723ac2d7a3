/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served): the image handed to the
 * detector.
 */
package image;

import android.graphics.Bitmap;

public final class MessageModelParser {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    public MessageModelParser(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
