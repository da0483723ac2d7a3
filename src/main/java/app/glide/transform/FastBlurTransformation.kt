/*
 * Blurs a Glide bitmap cheaply by first drawing it into a smaller bitmap and then running FastBlur
 * over that, so the result is smaller than the source by the downSampling factor. The target
 * bitmap comes from Glide's pool when possible, and the result is wrapped back into a pooled
 * BitmapResource. The disk cache key and equals both depend on radius and downSampling, so loads
 * that differ in either are cached separately.
 */
package app.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import jp.wasabeef.glide.transformations.internal.FastBlur
import com.bumptech.glide.Glide
import android.content.Context
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.Transformation
import com.nordenor.chat.MiApp
import java.nio.ByteBuffer
import java.security.MessageDigest

class FastBlurTransformation(val radius: Int, val downSampling: Int) : Transformation<Bitmap> {

    companion object {
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 1
        private const val ID = "com.nordenor.chat.support.glide.transformations.FastBlurTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }


    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val toTransform: Bitmap = resource.get()
        var bitmap: Bitmap? = null
        var scaledWidth = toTransform.width
        var scaledHeight = toTransform.height
        // only scale down when the source is at least as large as the sampling factor
        if (scaledWidth >= downSampling && scaledHeight >= downSampling) {
            // Integer division, so a 1000x801 source with downSampling 4 becomes 250x200.
            scaledWidth /= downSampling
            scaledHeight /= downSampling
        }
        try {
            bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
            if (bitmap == null)
                bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap!!)
            // Scaling the canvas by 1/downSampling makes the full-size source fit the reduced
            // bitmap when drawn at the origin, and FILTER_BITMAP_FLAG smooths that reduction.
            canvas.scale(1 / downSampling.toFloat(), 1 / downSampling.toFloat())
            val paint = Paint()
            paint.flags = Paint.FILTER_BITMAP_FLAG
            canvas.drawBitmap(toTransform, 0f, 0f, paint)

            bitmap = FastBlur.blur(bitmap, radius, true)
        } catch (e: OutOfMemoryError) {
            // On out-of-memory the app is asked to release memory before the error is rethrown, so
            // Glide still sees the failure.
            MiApp.app.onLowMemory()
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }


        return BitmapResource.obtain(bitmap, pool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes hold radius and then downSampling as big-endian ints, the same two fields
        // that equals compares.
        val radiusData = ByteBuffer.allocate(8).putInt(radius).putInt(downSampling).array()
        messageDigest.update(radiusData)
    }


    override fun equals(other: Any?): Boolean {
        return other is FastBlurTransformation && other.radius == radius && other.downSampling == downSampling
    }

    override fun hashCode(): Int {
        // A constant per class keeps equal instances hashing alike; instances with other
        // parameters simply share a hash.
        return ID.hashCode()
    }
}
