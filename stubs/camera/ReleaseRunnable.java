/*
 * Stand-in for the camera engine (a device; no public artifact): releases the camera on the engine's thread.
 */
package camera;

public final class ReleaseRunnable implements Runnable {
    private final CameraEngine engine;

    public ReleaseRunnable(CameraEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.release();
    }
}
