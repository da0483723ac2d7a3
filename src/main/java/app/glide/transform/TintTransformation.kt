/*
 * Copies a bitmap at its own size and paints a ColorDrawable of the given color over all of it, so
 * a translucent color tints the image and an opaque one covers it. The color is the only
 * parameter, and it alone tells instances apart in equals and in the disk cache key.
 */
package app.glide.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import com.bumptech.glide.load.Key
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class TintTransformation(val color: Int): BitmapTransformation() {

    companion object {
        private const val ID = "com.live.videochat.support.glide.transformations" + ".TintTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The buffer is eight bytes, but only the first four carry the color and the rest stay
        // zero.
        val data = ByteBuffer.allocate(8)
                .putInt(color)
                .array()
        messageDigest.update(data)
    }

    override fun transform(
        context: Context,
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap: Bitmap = pool.get(width, height,
                toTransform.config ?: Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val bounds = Rect(0, 0, width, height)
        canvas.drawBitmap(toTransform, null, bounds, null)

        // Drawn after the source, so the color lies on top of the image.
        val colorDrawable = ColorDrawable(color)
        colorDrawable.bounds = bounds
        colorDrawable.draw(canvas)
        return bitmap
    }


    override fun equals(other: Any?): Boolean {
        return other is TintTransformation
                && other.color == color
    }


    override fun hashCode():Int {
        return -972711136
    }
}
