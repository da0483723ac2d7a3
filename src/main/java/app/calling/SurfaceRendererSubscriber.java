package app.calling;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.webrtc.SurfaceViewRenderer;

/**
 * Kind 0 releases the local renderer and any other kind the remote one. The emitter must be the
 * one the subscriber is given; CameraService completes it once the renderer is released.
 */
public final class SurfaceRendererSubscriber implements ObservableOnSubscribe {
    public final int kind;
    public final SurfaceViewRenderer renderer;

    public SurfaceRendererSubscriber(SurfaceViewRenderer renderer, int kind) {
        this.kind = kind;
        this.renderer = renderer;
    }
    
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.kind) {
            case 0:
                CameraService.releaseLocalRenderer(this.renderer, (io.reactivex.ObservableEmitter) emitter);
                return;
            default: {
                CameraService.releaseRemoteRenderer(this.renderer, (io.reactivex.ObservableEmitter) emitter);
                return;
            }
        }
    }
}
