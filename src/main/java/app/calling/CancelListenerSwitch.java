/*
 * Dialog cancel listener whose kind, fixed at construction, picks which screen or manager handles
 * the cancel, and the held target and the cancelled dialog are passed to that handler. The target
 * is typed only as Object and is cast per kind. Pairing a target with the wrong kind therefore
 * throws ClassCastException when the dialog is cancelled, not when the listener is built.
 */
package app.calling;

import android.content.DialogInterface;

import com.nordenor.chat.module.billing.PaymentFlowManager;
import com.nordenor.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.nordenor.chat.module.upgrade.MiUpgradeDialogActivity;

import dialogs.DialogCancelHandler;

public final class CancelListenerSwitch implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListenerSwitch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                DialogHelper.dispatchCancel((DialogInterface.OnDismissListener) this.target, dialog);
                return;
            case 1:
                PaymentFlowManager.onProgressCancelled((PaymentFlowManager) this.target, dialog);
                return;
            case 2:
                DialogCancelHandler.handleCancel((DialogCancelHandler) this.target, dialog);
                return;
            case 3:
                MiUpgradeDialogActivity.onCancel((MiUpgradeDialogActivity) this.target, dialog);
                return;
            // Kind 4 and every kind not matched above, negatives included, reach the payment
            // chooser handler, so the target must be an IntentPaymentActivity.
            default: {
                IntentPaymentActivity.onChooseDialogCancel((IntentPaymentActivity) this.target, dialog);
                return;
            }
        }
    }
}
