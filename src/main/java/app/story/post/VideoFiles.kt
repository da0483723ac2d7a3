package app.story.post

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.nordenor.chat.AppHolder
import java.io.File
import java.io.FileOutputStream

/** The file at this path, or null when there is none. */
fun String.toFile(): File? = File(this).takeIf { it.isFile }

/** Where the cover picture of the video at this path is kept (the app's cache). */
fun String.toVideoThumbnailPath(): String? {
    if (isEmpty()) return null
    return File(AppHolder.getApp().cacheDir, "story_cover_" + File(this).nameWithoutExtension + ".jpg").absolutePath
}

object VideoUtils {
    /** Writes the video's cover picture (a frame of it, JPEG) to its thumbnail path. */
    @JvmStatic
    fun scanVideoFileThumbnailTask(videoPath: String) {
        val target = videoPath.toVideoThumbnailPath() ?: return
        @Suppress("DEPRECATION")
        val frame = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND) ?: return
        FileOutputStream(target).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
