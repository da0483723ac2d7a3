/*
 * Adapts an RxJava Action to one of three completion handlers picked by kind. Kinds 0 and 1
 * refresh parts of a video call fragment's user UI, and any other value reports success through
 * ApiHelper.
 */
package app.videocall;

import com.nordenor.chat.module.api.ApiCallback;
import com.nordenor.chat.module.api.ApiHelper;

import io.reactivex.functions.Action;

public final class CallAnimatorHolder implements Action {
    public final int kind;
    public final Object owner;

    /**
     * owner is an Object because its type depends on kind: a VideoCallFragment for 0 and 1, an
     * ApiCallback otherwise; a mismatch throws ClassCastException in run.
     */
    public CallAnimatorHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoCallFragment.updateCallUserUIRise((VideoCallFragment) this.owner);
                return;
            case 1:
                VideoCallFragment.updateCallUserUIAvatar((VideoCallFragment) this.owner);
                return;
            default:
                ApiHelper.onCompletableSuccess((ApiCallback) this.owner);
                return;
        }
    }
}
