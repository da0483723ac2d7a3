/*
 * Consumer for the intent payment verification stream, passing its value to the activity's
 * verified or failed handler according to an action code.
 */
package app.payment2;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;

import functions.ResultConsumer;
public final class IntentPaymentResultHandler implements ResultConsumer {
    public final int action;
    public final IntentPaymentActivity activity;

    public IntentPaymentResultHandler(IntentPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // Code 0 expects a PaymentVerifyResponse and any other code a Throwable, so the code has
        // to match the stream callback it is attached to.
        switch (action) {
            case 0:
                IntentPaymentActivity.onPaymentVerifyResponse(this.activity, (VCProto.PaymentVerifyResponse) value);
                return;
            default:
                IntentPaymentActivity.onPaymentVerifyFailed(this.activity, (Throwable) value);
                return;
        }
    }
}
