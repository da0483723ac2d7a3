/*
 * Click listener that forwards a view click to an IntentPaymentClickListener, then dismisses the
 * AlertDialog held by a DialogDismissHelper.
 */
package app.dialog;

import android.view.View;

import app.payment2.IntentPaymentClickListener;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final IntentPaymentClickListener listener;
    public final DialogDismissHelper holder;

    public DialogClickListener(IntentPaymentClickListener clickListener, DialogDismissHelper helper, int kind) {
        this.kind = kind;
        listener = clickListener;
        holder = helper;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 goes to clickAndDismiss and every other value goes to clickAndDismissAlt. Both
        // run the listener before dismissing.
        switch (kind) {
            case 0:
                DialogDismissHelper.clickAndDismiss(this.listener, this.holder, v);
                return;
            default:
                DialogDismissHelper.clickAndDismissAlt(this.listener, this.holder, v);
                return;
        }
    }
}
