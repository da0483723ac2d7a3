/*
 * Hands one rendered WebRTC frame to a CaptureCallback, then detaches itself from the camera
 * service's remote renderer.
 */
package app.calling

import android.graphics.Bitmap
import org.webrtc.EglRenderer

class BlurFrameListener(val target: CaptureCallback, val cameraService: CameraService) : EglRenderer.FrameListener {

    var captured: Boolean = false

    companion object {
        @JvmStatic
        fun unregisterListener(cameraService: CameraService, listener: EglRenderer.FrameListener) {
            cameraService.remoteRenderer!!.removeFrameListener(listener)
        }
    }

    // Only the first frame is handed on; the listener then removes itself.
    override fun onFrame(frame: Bitmap) {
        if (this.captured) {
            return
        }
        this.captured = true
        this.target.onCaptured(frame)
        val c = this.cameraService
        // Removal is posted to the camera service's handler, so frames arriving before it runs are
        // dropped by captured; remoteRenderer must still be non-null then.
        c.handler.post { unregisterListener(c, this) }
    }
}
