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
        // The Void result only signals that the gift panel has closed. The prop captured at
        // construction is the gift the peer asked for: it is sent, and the request marked answered.
        switch (this.kind) {
            default:
                if (this.owner.getCallController() != null) {
                    this.owner.getCallController().sendGift(this.prop, this.owner.getRawCallSid(), this.owner.getMatchSource());
                }
                this.owner.markMessageReplied();
                return;
        }
    }
}
