/*
 * Click listener bound to a PaymentPendingDialog that picks one of its static handlers by kind: 0
 * selects onDismissClick, 1 selects onBackClick, and any other value selects onCancelClick. Each
 * handler receives the dialog and the clicked view.
 */
package app.dialog;

import android.view.View;

public final class OrderButtonListener implements View.OnClickListener {

    public final int kind;
    public final PaymentPendingDialog holder;

    public OrderButtonListener(PaymentPendingDialog dialog, int kind) {
        this.kind = kind;
        holder = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PaymentPendingDialog.onDismissClick(this.holder, v);
                return;
            case 1:
                PaymentPendingDialog.onBackClick(this.holder, v);
                return;
            default:
                PaymentPendingDialog.onCancelClick(this.holder, v);
        }
    }
}
