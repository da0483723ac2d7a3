package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** Image file and bitmap helpers. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The size of the image file, read without decoding its pixels. */
    public static BitmapFactory.Options getFileOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /** "width&height" of the decoded bounds. */
    public static String getDimensionAsString(BitmapFactory.Options options) {
        return options.outWidth + "&" + options.outHeight;
    }

    /** The bitmap as JPEG bytes, at full quality. */
    public static byte[] getImageByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
