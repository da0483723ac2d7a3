/*
 * Forwards a result, together with the held BitmapCallback, to a handler chosen by kind: kind 0
 * reports a loaded colour as an Integer, kind 1 a Throwable error, and any other kind a purchase
 * verification response to IabVerifier.
 */
package app.calling;

import app.billing.IabVerifier;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.utility.BitmapCallback;

import functions.ResultConsumer;

public final class BillingResultConsumer implements ResultConsumer {
    public final int kind;
    public final BitmapCallback utility;

    public BillingResultConsumer(BitmapCallback utility, int kind) {
        this.kind = kind;
        this.utility = utility;
    }
    
    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                ChatHelper.notifyColorLoaded(this.utility, (Integer) value);
                return;
            case 1:
                ChatHelper.notifyColorError(this.utility, (Throwable) value);
                return;
            // Any kind other than 0 or 1, negatives included, lands here, so the value must be an
            // IABVerifyResponse.
            default: {
                IabVerifier.postResult(this.utility, (VCProto.IABVerifyResponse) value);
                return;
            }
        }
    }
}
