package app.videocall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import com.nordenor.chat.utility.BitmapCallback;

public final class VPBPropCallback implements BitmapCallback {
    public final int kind;
    public final VideoCallFragment2 owner;
    public final VCProto.VPBProp prop;

    public VPBPropCallback(VideoCallFragment2 owner, VCProto.VPBProp prop, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.prop = prop;
    }

    @Override
    public final void onResult(Object obj) {
        // The Void result only signals completion. The prop captured at construction is passed to
        // both handlers.
        switch (this.kind) {
            case 0:
                VideoCallFragment2.onGiftSent(this.owner, this.prop, (Void) obj);
                return;
            default:
                VideoCallFragment2.onGiftRequested(this.owner, this.prop, (Void) obj);
                return;
        }
    }
}
