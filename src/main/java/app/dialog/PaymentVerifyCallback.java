/*
 * Routes the outcome of a payment verification to a PaymentPendingDialog, passing along the
 * payload the callback was built with. The type chosen at construction decides whether accept
 * treats its argument as a verify response or as an error.
 */
package app.dialog;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

import functions.ResultConsumer;
public final class PaymentVerifyCallback implements ResultConsumer {
    public final int type;
    public final PaymentPendingDialog dialog;
    public final String payload;

    public PaymentVerifyCallback(PaymentPendingDialog dialog, String payload, int type) {
        this.type = type;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override // reactive.ResultConsumer
    public final void accept(Object p0) {
        // Type 0 casts to PaymentVerifyResponse and any other value casts to Throwable, so a type
        // that does not match the argument throws ClassCastException.
        switch (this.type) {
            case 0:
                PaymentPendingDialog.onPaymentVerified(this.dialog, this.payload, (VCProto.PaymentVerifyResponse) p0);
                return;
            default:
                PaymentPendingDialog.onPaymentVerifyError(this.dialog, this.payload, (Throwable) p0);
                return;
        }
    }
}
