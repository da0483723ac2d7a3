/*
 * Click listener for PaymentOrderDialog's buttons, with kind set as
 * PaymentOrderDialog.onCreateView wires it: 0 for the ok button, 1 for the success icon and 2 for
 * the cancel button.
 */
package app.dialog;

import android.view.View;

import com.nordenor.chat.utility.UIHelper;

public final class PaymentDialogButtonListener implements View.OnClickListener {

    public final int kind;
    public final PaymentOrderDialog dialogFragment;

    public PaymentDialogButtonListener(PaymentOrderDialog dialog, int kind) {
        this.kind = kind;
        dialogFragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 both stop the refresh timer and finish the host activity, and any other
        // kind switches the dialog to its loading state. Each kind acts only when
        // UIHelper.isValidActivity accepts the dialog's activity.
        switch (kind) {
            case 0:
                var dialog = dialogFragment;
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    dialog.cancelRefreshTimer();
                    dialog.getActivity().finish();
                }
                return;
            case 1:
                dialog = dialogFragment;
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    dialog.cancelRefreshTimer();
                    dialog.getActivity().finish();
                }
                return;
            default:
                dialog = dialogFragment;
                if (UIHelper.isValidActivity(dialog.getActivity())) {
                    dialog.showLoading();
                }
        }
    }
}
