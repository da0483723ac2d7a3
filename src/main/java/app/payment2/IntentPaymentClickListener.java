/*
 * Click listener for the intent payment screen that forwards the clicked view to one of two
 * activity handlers according to an action code.
 */
package app.payment2;

import android.view.View;

import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;

public final class IntentPaymentClickListener implements View.OnClickListener {
    public final int action;
    public final IntentPaymentActivity activity;

    public IntentPaymentClickListener(IntentPaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the action click; any other code opens the choose dialog handling.
        switch (action) {
            case 0:
                IntentPaymentActivity.onActionClick(this.activity, view);
                return;
            default:
                IntentPaymentActivity.onChooseDialogClick(this.activity, view);
                return;
        }
    }
}
