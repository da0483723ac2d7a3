/*
 * Redraws a bitmap scaled to the width and height set on the instance, and ignores Glide's
 * outWidth and outHeight. Callers set both fields before the load, since each starts at zero. The
 * cache key and equals use only those two fields, so each target size is cached separately.
 */
package app.glide.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.Key
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

class ResizeTransformation(radius:Int):BitmapTransformation() {
    @JvmField
    var width = 0
    @JvmField
    var height = 0

    companion object {
        private const val ID = "com.live.videochat.support.glide.transformations" + ".ResizeTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(
        context: Context,
        pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888

        // Keeps the source's config, and falls back to ARGB_8888 when the source reports none.
        val bitmap: Bitmap = pool.get(width, height, config)

        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A null source rectangle draws the whole source stretched into the target, so a 400x300
        // image with width and height 100 is squeezed into a square.
        canvas.drawBitmap(toTransform, null, Rect(0, 0, width, height), paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        val data = ByteBuffer.allocate(8).putInt(width).putInt(height).array()
        messageDigest.update(data)
    }

    override fun equals(other: Any?): Boolean {
        return other is ResizeTransformation &&
                other.width == width && other.height == height
    }

    override fun hashCode():Int {
        return     591056409
    }

}
