package app.media.codec

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.view.View
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.Serializable

/**
 * Shared holder of an int [value] and an object [obj]; each implemented callback reads them in its own way.
 */
class MediaCodecHolder() {

    var obj: Any? = null
    var value: Int = 0

    constructor(value: Int, serializable: Serializable?) : this() {
        this.value = value
        obj = serializable
    }

    constructor(obj: Any?, value: Int) : this() {
        this.obj = obj
        this.value = value
    }

    fun getCodecInfoAt(index: Int): MediaCodecInfo {
        // Codec info is loaded on first use and cached in obj; value is passed to MediaCodecList
        // as the list kind. Both getCodecInfoAt and getCodecCount read this same array, so index and size stay consistent.
        if (obj == null) obj = MediaCodecList(value).codecInfos
        return (obj as Array<MediaCodecInfo>)[index]
    }

    /**
     * The first argument is used as the feature name; the second is ignored.
     */
    fun isFeatureSupported(feature: String, mimeType: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return codecCapabilities.isFeatureSupported(feature)
    }

    fun isFeatureRequired(feature: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return codecCapabilities.isFeatureRequired(feature)
    }

    fun getCodecCount(): Int {
        if (obj == null) obj = MediaCodecList(value).codecInfos
        return (obj as Array<MediaCodecInfo>).size
    }

    fun secureDecodersExplicit(): Boolean {
        return true
    }

    // Type 6: full alpha, no object; otherwise JPEG at quality 100
    constructor(type: Int) : this() {
        // Type 6 gives 0xFF with no object; any other type gives JPEG with quality 0x64 (100).
        when (type) {
            6 -> {
                value = 0xFF
                obj = null
            }
            else -> {
                obj = Bitmap.CompressFormat.JPEG
                value = 0x64
            }
        }
    }

    fun hasOutAccount(): Boolean = obj != null
    fun isNationFeatures(): Boolean = value == 0

    /**
     * Clears the shown dialog and restores the fragment's layout after it is dismissed.
     */
    fun resetUserFragment() {
        val fragment = obj as MiMessageUserFragment
        fragment.storyDialog = null
        if (fragment.binding != null) {
            // value is used as both left and right padding; top and bottom are always zero.
            val padding = value
            fragment.binding!!.contentLayout.setPadding(padding, 0, padding, 0)
            fragment.binding!!.footerView.onDialogDismiss()
        }
    }

    fun perform(view: View): Boolean {
        (obj as BottomSheetBehavior<*>).setState(value)
        return true
    }

    fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bitmap: Bitmap = resource.get()
        // obj must be a CompressFormat and value a quality in 0..100, as Bitmap.compress expects.
        bitmap.compress(obj as Bitmap.CompressFormat, value, byteArrayOutputStream)
        // recycle() on the input resource is called only after compress has finished reading its bitmap.
        resource.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }
}
