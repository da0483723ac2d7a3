/*
 * Stand-in for the camera engine (a device; no public artifact): a preview on its own thread that the screen pauses,
 * resumes and releases. No camera is opened; the preview view is kept and the state is tracked.
 */
package camera;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

public final class CameraEngine extends CameraController {
    /** Draws the preview into the camera view; release frees it. */
    public static final class Renderer {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public final View cameraView;
    public final Object lock = new Object();
    public final HandlerThread handlerThread = new HandlerThread("CameraEngine");
    public final Renderer renderer = new Renderer();
    private final Handler handler;
    public volatile boolean previewing;
    public volatile boolean released;

    public CameraEngine(View cameraView) {
        this.cameraView = cameraView;
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void resume() {
        post(() -> previewing = !released);
    }

    public void pause() {
        post(() -> previewing = false);
    }

    void release() {
        previewing = false;
        released = true;
    }
}
