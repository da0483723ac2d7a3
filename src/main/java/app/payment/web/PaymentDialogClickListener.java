/*
 * Routes a dialog button click to one of two static handlers on WebPaymentActivity, picked by the
 * type given at construction.
 */
package app.payment.web;

import android.content.DialogInterface;

import com.nordenor.chat.module.billing.ui.webview.WebPaymentActivity;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed once in the constructor, so every click on this listener reaches the same handler.
     */
    public final int type;
    public final WebPaymentActivity activity;

    public PaymentDialogClickListener(WebPaymentActivity webPaymentActivity, int type) {
        this.type = type;
        this.activity = webPaymentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.type;
        WebPaymentActivity webPaymentActivity = this.activity;
        // Type 0 calls onCancelPositive; any other type, such as 1, calls onCancelNegative. The
        // dialog and button index pass through unchanged.
        switch (kind) {
            case 0:
                WebPaymentActivity.onCancelPositive(webPaymentActivity, dialogInterface, which);
                return;
            default:
                WebPaymentActivity.onCancelNegative(webPaymentActivity, dialogInterface, which);
                return;
        }
    }
}
