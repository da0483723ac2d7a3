/*
 * Completion callback that carries an owner, an extra object and a text into one of two handlers.
 * Kind 0 treats the owner as a VideoCallFragment and extra as a gift prop, and the result is cast
 * to Void. Any other value treats owner as a PurchaseRestorer, extra as a billing Purchase and the
 * result as a purchase verification response.
 */
package app.videocall;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import com.nordenor.chat.utility.BitmapCallback;

import app.billing.PurchaseRestorer;

import app.session.AccountInfoListener;

public final class GiftPurchaseCallback implements BitmapCallback {
    public final int kind;
    public final AccountInfoListener owner;
    public final Object extra;
    public final String text;

    /**
     * owner is declared as AccountInfoListener and narrowed in onResult; an owner that is not the
     * type its kind expects throws ClassCastException there.
     */
    public GiftPurchaseCallback(AccountInfoListener owner, Object extra, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.text = text;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                VideoCallFragment.clickGiftDelayed((VideoCallFragment) this.owner, (VCProto.VPBProp) this.extra, this.text, (Void) result);
                return;
            default:
                PurchaseRestorer.handleRestoreVerified((PurchaseRestorer) this.owner, (com.android.billingclient.api.Purchase) this.extra, this.text, (VCProto.IABVerifyResponse) result);
                return;
        }
    }
}
