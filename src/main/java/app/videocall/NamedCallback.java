package app.videocall;

import com.nordenor.chat.utility.BitmapCallback;

public final class NamedCallback implements BitmapCallback {
    public final int kind;
    public final VideoCallFragment2 owner;
    public final String name;

    public NamedCallback(VideoCallFragment2 owner, String name, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void onResult(Object obj) {
        // Kind 0 handles the gift recharge result and any other kind shows the recharge view. name
        // is passed through, and obj must be a Boolean.
        switch (this.kind) {
            case 0:
                VideoCallFragment2.handleGiftRechargeResult(this.owner, this.name, (Boolean) obj);
                return;
            default:
                VideoCallFragment2.showRechargeView(this.owner, this.name, (Boolean) obj);
                return;
        }
    }
}
