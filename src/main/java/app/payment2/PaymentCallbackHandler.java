package app.payment2;

import com.nordenor.chat.module.billing.BillingCallback;

import functions.ResultConsumer;
public final class PaymentCallbackHandler implements ResultConsumer, BillingCallback {
    public final int action;
    public final PaymentMethodFragment fragment;

    public PaymentCallbackHandler(PaymentMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        // Either outcome applies the channels on the fragment. Action 0 expects a String and any
        // other code a Throwable.
        switch (action) {
            case 0 ->
            {
                String string = (String) object;
                this.fragment.applyChannels();
            }
            default ->
            {
                Throwable error = (Throwable) object;
                this.fragment.applyChannels();
            }
        }
    }
}
