/*
 * Boolean-result callback for a video call fragment. It passes the stored text and the result to
 * the gift-recharge handler for kind 0, or to the recharge view for any other kind.
 */
package app.videocall;

import com.nordenor.chat.utility.BitmapCallback;

public final class RechargeCallback implements BitmapCallback {
    public final int kind;
    public final VideoCallFragment owner;
    public final String text;

    public RechargeCallback(VideoCallFragment owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    /**
     * The result is cast to Boolean, so a result of any other type throws ClassCastException.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                VideoCallFragment.handleGiftRechargeRun(this.owner, this.text, (Boolean) obj);
                return;
            default:
                VideoCallFragment.showRechargeView(this.owner, this.text, (Boolean) obj);
                return;
        }
    }
}
