package app.videocall

import android.graphics.Bitmap
import android.widget.ImageView
import app.calling.BackgroundViewUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BlurBackgroundTarget(
    val host: VideoRingFragment,
    val backgroundView: ImageView
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(
        blurBitmap: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The blurred bitmap fills both background slots.
        BackgroundViewUtils.updateBgView(backgroundView, blurBitmap, blurBitmap) // Display blurred background
        // The call UI starts only after the bitmap arrives. A failed load never reaches here.
        host.postStartCallUi()
    }
}
