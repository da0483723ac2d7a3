package app.calling;

import android.graphics.Bitmap;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

/**
 * Captures the next frame of the local preview for a callback: setting the callback starts the
 * capture, and the callback gets null when no preview is shown.
 */
public final class FrameCapturer implements EglRenderer.FrameListener {
    private final CameraService service;
    private CaptureCallback captureCallback;
    private SurfaceViewRenderer renderer;

    public FrameCapturer(CameraService service) {
        this.service = service;
    }

    public synchronized CaptureCallback getCaptureCallback() {
        return captureCallback;
    }

    public void setCaptureCallback(CaptureCallback callback) {
        SurfaceViewRenderer preview = service.localRenderer;
        if (preview == null) {
            if (callback != null) {
                callback.onCaptured(null);
            }
            return;
        }
        synchronized (this) {
            this.captureCallback = callback;
            this.renderer = preview;
        }
        preview.addFrameListener(this, 1.0f);
    }

    @Override
    public void onFrame(Bitmap frame) {
        final CaptureCallback callback;
        final SurfaceViewRenderer preview;
        synchronized (this) {
            callback = captureCallback;
            preview = renderer;
            captureCallback = null;
            renderer = null;
        }
        // The listener is removed off the render thread, which removeFrameListener waits for.
        service.handler.post(() -> {
            if (preview != null) {
                preview.removeFrameListener(this);
            }
            if (callback != null) {
                callback.onCaptured(frame);
            }
        });
    }
}
