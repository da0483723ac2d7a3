/*
 * Adapts the renderer's first-frame callback to CameraService by passing the held service to its
 * static notifyFirstFrame.
 */
package app.calling;

import app.rtc.FirstFrameListener;

public final class FirstFrameRenderedListener implements FirstFrameListener {
    public final CameraService cameraService;

    public FirstFrameRenderedListener(CameraService cameraService) {
        this.cameraService = cameraService;
    }

    @Override
    public final void onFirstFrameRendered() {
        CameraService.notifyFirstFrame(this.cameraService);
    }
}
