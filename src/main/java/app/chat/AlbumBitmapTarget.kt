/*
 * Gathers the results of a batch of Glide bitmap loads. Every target in a batch shares one counter
 * and one result list. Each load, whether it succeeds or fails, decrements the counter, and the
 * target that brings it to zero hands the collected list to the callback.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import functions.ResultConsumer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AlbumBitmapTarget(
    val runningTaskCount: IntArray,
    val callback: ResultConsumer<List<Bitmap>>,
    val resultBitmaps: ArrayList<Bitmap>,
    url: String
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {

        val bitmap = resource
        Thread.currentThread().name
        resultBitmaps.add(bitmap)
        runningTaskCount[0] -= 1
        if (runningTaskCount[0] == 0) {
            try {
                callback.accept(resultBitmaps)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * A failed load still counts down, so the callback can receive fewer bitmaps than were
     * requested. If every load fails, it receives an empty list.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        runningTaskCount[0] -= 1
        if (runningTaskCount[0] == 0) {
            try {
                callback.accept(resultBitmaps)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
