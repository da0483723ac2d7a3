/*
 * Forwards an RxJava value to CameraSource: index 0 treats it as a Boolean face result, and any
 * other index treats it as a Throwable error.
 */
package app.camera;

import callback.FaceCheckListener;

import functions.ResultConsumer;
public final class CameraResultConsumer implements ResultConsumer {
    public final FaceCheckListener listener;
    public final int index;

    public CameraResultConsumer(FaceCheckListener faceCheckListener, int index) {
        this.index = index;
        this.listener = faceCheckListener;
    }

    @Override
    public final void accept(Object obj) {

        // A mismatched index and value type throws ClassCastException.
        switch (this.index) {
            case 0:
                CameraSource.notifyResult(this.listener, (Boolean) obj);
                return;
            default:
                CameraSource.notifyError(this.listener, (Throwable) obj);
                return;
        }
    }
}
