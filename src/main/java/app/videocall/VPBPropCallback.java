/*
 * Callback that binds a gift prop to a live call fragment. When the Void result arrives, kind 0
 * reports the prop as sent and any other value reports it as requested.
 */
package app.videocall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import com.nordenor.chat.utility.BitmapCallback;

public final class VPBPropCallback implements BitmapCallback {
    public final int kind;
    public final BaseLiveCallFragment owner;
    public final VCProto.VPBProp prop;

    /**
     * prop is fixed at construction, so each gift needs its own callback instance.
     */
    public VPBPropCallback(BaseLiveCallFragment owner, VCProto.VPBProp prop, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.prop = prop;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                BaseLiveCallFragment.onGiftSent(this.owner, this.prop, (Void) obj);
                return;
            default:
                BaseLiveCallFragment.onGiftRequested(this.owner, this.prop, (Void) obj);
                return;
        }
    }
}
