/*
 * Consumer that hands a payment verification outcome and a Bundle to WebViewChannelActivity. The
 * constructor used decides whether accept expects a response or an error.
 */
package app.payment.web;

import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.ui.webview.WebViewChannelActivity;

public final class PaymentVerifyListener implements io.reactivex.functions.Consumer {
    public final int type;
    public final Bundle bundle;
    public final WebViewChannelActivity activity;

    /**
     * Putting the bundle first sets type 1, so accept casts to Throwable and calls
     * onPaymentVerifyError.
     */
    public PaymentVerifyListener(Bundle bundle, WebViewChannelActivity webViewChannelActivity) {
        this.type = 1;
        this.bundle = bundle;
        this.activity = webViewChannelActivity;
    }

    @Override 
    public final void accept(Object obj) {
        int kind = this.type;
        Bundle bundle = this.bundle;
        switch (kind) {
            case 0:
                WebViewChannelActivity.onPaymentVerified(this.activity, bundle, (VCProto.PaymentVerifyResponse) obj);
                return;
            default:
                // The error handler takes the bundle before the activity, the reverse of the
                // success handler.
                WebViewChannelActivity.onPaymentVerifyError(bundle, this.activity, (Throwable) obj);
                return;
        }
    }

    /**
     * Putting the activity first sets type 0, so accept casts to PaymentVerifyResponse and calls
     * onPaymentVerified.
     */
    public PaymentVerifyListener(WebViewChannelActivity webViewChannelActivity, Bundle bundle) {
        this.type = 0;
        this.activity = webViewChannelActivity;
        this.bundle = bundle;
    }
}
