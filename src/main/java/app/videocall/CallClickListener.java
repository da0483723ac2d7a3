/*
 * Receives one asynchronous result and hands it to a handler chosen by kind. Kinds 0 and 1 pass
 * the raw result to a gift-recharge click listener on a call fragment. Kinds 2 to 4 cast it to a
 * main-info response and deliver it to the age registration screen, the SKU cache or the user edit
 * screen.
 */
package app.videocall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import com.nordenor.chat.utility.BitmapCallback;

import app.avatar.RegisterAgeFragment;

import app.flags.UserEditFragment;

import app.instances.SkuCacheManager;

public final class CallClickListener implements BitmapCallback {
    public final int kind;
    public final Object owner;

    public CallClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                ((VideoCallFragment) this.owner).getOnGIftRechargeClickListener().invoke(result);
                return;
            case 1:
                ((BaseLiveCallFragment) this.owner).onGiftRechargeClickListener.invoke(result);
                return;
            case 2:
                ((RegisterAgeFragment) this.owner).onMainInfoLoaded((VCProto.MainInfoResponse) result);
                return;
            case 3:
                SkuCacheManager.onMainInfoLoaded((SkuCacheManager) this.owner, (VCProto.MainInfoResponse) result);
                return;
            default:
                UserEditFragment.onMainInfoLoaded((UserEditFragment) this.owner, (VCProto.MainInfoResponse) result);
                return;
        }
    }
}
