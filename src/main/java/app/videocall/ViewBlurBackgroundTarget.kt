/*
 * Glide target that feeds a loaded image into ChatHelper.updateBgView for the given ImageView. The
 * resource must be a Bitmap, or the cast throws ClassCastException.
 */
package app.videocall

import android.graphics.Bitmap
import android.widget.ImageView
import app.calling.ChatHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ViewBlurBackgroundTarget(val view: ImageView, val mode: Int) : CustomTarget<Any>() {
    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // For any mode, the same Bitmap is passed as both image arguments.
        when(mode) {
            0 -> {
                resource as Bitmap
                ChatHelper.updateBgView(view, resource, resource)
            }
            else -> {
                resource as Bitmap
                ChatHelper.updateBgView(view, resource, resource)
            }
        }
    }
}
