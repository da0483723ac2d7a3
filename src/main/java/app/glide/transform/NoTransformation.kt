package app.glide.transform

import android.graphics.Bitmap
import com.bumptech.glide.k_2
import com.bumptech.glide.load.engine.k0_2
import com.bumptech.glide.load.m_2
import com.bumptech.glide.load.v_2
import java.security.MessageDigest

/**
 * Passes the bitmap through unchanged. All instances are equal and share one cache key taken from
 * ID.
 */
class NoTransformation private constructor() : v_2<Bitmap> {

    companion object {
        private const val ID = "com.nordenor.chat.support.glide.transformations.NoTransformation"
        private val ID_BYTES = ID.toByteArray(m_2.CHARSET)

        private var sInstance: NoTransformation? = null

        @JvmStatic
        val instance: NoTransformation
            get() {
                // Created on first access and reused after that.
                if (sInstance == null) {
                    sInstance = NoTransformation()
                }
                return sInstance!!
            }
    }

   override fun b(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean {
        return other is NoTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun a(
        context: k_2,
        resource: k0_2<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): k0_2<Bitmap> {
       // The same resource is returned, so no new bitmap is allocated.
       return  resource
    }
}
