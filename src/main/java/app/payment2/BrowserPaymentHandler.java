/*
 * Consumer for the browser payment verification stream, passing its value to the activity's
 * success or failure handler according to an action code.
 */
package app.payment2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.intent.BrowserPaymentActivity;

import functions.ResultConsumer;
public final class BrowserPaymentHandler implements ResultConsumer {
    public final int action;
    public final BrowserPaymentActivity activity;

    public BrowserPaymentHandler(BrowserPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Code 0 expects a PaymentVerifyResponse and every other code a Throwable; a value of the
        // other type throws ClassCastException.
        switch (action) {
            case 0:
                BrowserPaymentActivity.onVerifyResponse(this.activity, (VCProto.PaymentVerifyResponse) value);
                return;
            default:
                BrowserPaymentActivity.onVerifyFailed(this.activity, (Throwable) value);
                return;
        }
    }
}
