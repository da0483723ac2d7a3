/*
 * Click listener that hands an AlertDialog, a Runnable and the clicked view to DialogHelper,
 * choosing by kind between runYesAndDismiss and runNoAndDismiss.
 */
package app.calling;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import login.LoginReminderDialog;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Runnable callback;

    public DialogClickHandler(AlertDialog dialog, Runnable callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }
    
    @Override
    public final void onClick(View view) {
        // Kinds 1 and 2 both go to runNoAndDismiss, while kind 0 and every other kind, negatives
        // included, go to runYesAndDismiss, so only these two handlers can be reached.
        switch (this.kind) {
            case 0:
                DialogHelper.runYesAndDismiss((AlertDialog) this.dialog, (Runnable) this.callback, view);
                return;
            case 1:
                DialogHelper.runNoAndDismiss((AlertDialog) this.dialog, (Runnable) this.callback, view);
                return;
            case 2:
                DialogHelper.runNoAndDismiss((AlertDialog) this.dialog, (Runnable) this.callback, view);
                return;
            default:
                DialogHelper.runYesAndDismiss((AlertDialog) this.dialog, (Runnable) this.callback, view);
                return;
        }
    }
}
