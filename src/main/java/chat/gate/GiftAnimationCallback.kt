/*
 * Shows the image view while a loaded animation plays and hides it when playback ends or loading
 * fails, reporting either outcome to the helper along with the optional callback.
 */
package chat.gate

import android.view.View
import android.widget.ImageView

import animcallback.FrameLoadCallback

import animdrawable.AnimatableDrawable

class GiftAnimationCallback(
    @JvmField val view: ImageView,
    @JvmField val callback: AnimationCallback?
) : FrameLoadCallback {

    override fun onResourceReady(drawableWrapper: AnimatableDrawable) {
        view.visibility = View.VISIBLE
        // The end listener is attached before start so the end of playback cannot be missed.
        drawableWrapper.addEndListener {
            view.visibility = View.GONE
            GiftAnimationHelper.callbackAnimationFinish(callback)
        }
        drawableWrapper.start()
    }

    override fun onLoadFailed() {
        view.visibility = View.GONE
        GiftAnimationHelper.callbackAnimationFailed(callback)
    }
}
