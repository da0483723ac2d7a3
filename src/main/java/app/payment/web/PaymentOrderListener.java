/*
 * RxJava consumer that forwards a payment order outcome to WebViewChannelActivity. Type 0 treats
 * the value as a PaymentOrderResponse for onOrderCreated; any other type treats it as a Throwable
 * for onOrderCreateError.
 */
package app.payment.web;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.webview.WebViewChannelActivity;

public final class PaymentOrderListener implements io.reactivex.functions.Consumer {
    public final int type;
    public final WebViewChannelActivity activity;

    public PaymentOrderListener(WebViewChannelActivity webViewChannelActivity, int type) {
        this.type = type;
        this.activity = webViewChannelActivity;
    }

    @Override 
    public final void accept(Object obj) {
        int kind = this.type;
        WebViewChannelActivity webViewChannelActivity = this.activity;
        // The cast must match what the subscription delivers; a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                WebViewChannelActivity.onOrderCreated(webViewChannelActivity, (VCProto.PaymentOrderResponse) obj);
                return;
            default:
                WebViewChannelActivity.onOrderCreateError(webViewChannelActivity, (Throwable) obj);
                return;
        }
    }
}
