/*
 * Boolean-result callback for the ring screen. Kind 0 shows the recharge view, and any other value
 * handles the gift recharge click, each passing the result on.
 */
package app.videocall;

import com.nordenor.chat.utility.BitmapCallback;

public final class RingCallback implements BitmapCallback {
    public final int kind;
    public final VideoRingFragment owner;

    public RingCallback(VideoRingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                VideoRingFragment.showRechargeView(this.owner, (Boolean) result);
                return;
            default:
                VideoRingFragment.onGiftRechargeClick(this.owner, (Boolean) result);
                return;
        }
    }
}
