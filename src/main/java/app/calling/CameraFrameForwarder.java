/*
 * Fans one camera frame event out to every listener registered on a CameraService, holding the
 * lock of that service's listener list while it iterates.
 */
package app.calling;

import java.util.List;

public final class CameraFrameForwarder implements CameraFrameListener {
    public final CameraService cameraService;

    public CameraFrameForwarder(CameraService cameraService) {
        this.cameraService = cameraService;
    }
    
    @Override
    public final void onCameraFrame() {
        List listeners = this.cameraService.cameraFrameListenerList;
        CameraService service = this.cameraService;
        // Other code that also locks this list object cannot change it mid-loop, and null entries
        // are skipped rather than called.
        synchronized (listeners) {
            for (CameraFrameListener listener : service.cameraFrameListenerList) {
                if (listener != null) {
                    listener.onCameraFrame();
                }
            }
        }
    }
}
