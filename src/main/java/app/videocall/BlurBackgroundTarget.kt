/*
 * Glide target that shows a decoded blurred bitmap behind the ring screen and then lets the host
 * fragment start the call UI.
 */
package app.videocall

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.calling.ChatHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BlurBackgroundTarget(
    val host: VideoRingFragment,
    val backgroundView: ImageView
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        blurBitmap: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        ChatHelper.updateBgView(backgroundView, blurBitmap, blurBitmap) // Display blurred background
        // This runs only after the background is set, so the call UI starts on top of it.
        host.postStartCallUi()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
