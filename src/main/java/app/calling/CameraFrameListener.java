/*
 * Callback interface with one method, invoked for each camera frame event.
 */
package app.calling;

public interface CameraFrameListener {
    void onCameraFrame();
}
