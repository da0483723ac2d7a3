/*
 * A Glide Transformation that hands back the resource it is given, unchanged, for places where a
 * transformation is required but the image should keep its size and pixels. One lazily created
 * instance is shared through instance. Every NoTransformation is equal and adds only its ID to the
 * disk cache key, so all loads that use it share cache entries for the same source.
 */
package app.glide.transform

import android.graphics.Bitmap
import android.content.Context
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import java.security.MessageDigest

class NoTransformation private constructor() : Transformation<Bitmap> {

    companion object {
        private const val ID = "com.nordenor.chat.support.glide.transformations.NoTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)

        private var sInstance: NoTransformation? = null

        @JvmStatic
        val instance: NoTransformation
            get() {
                if (sInstance == null) {
                    sInstance = NoTransformation()
                }
                return sInstance!!
            }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean {
        return other is NoTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
       return  resource
    }
}
