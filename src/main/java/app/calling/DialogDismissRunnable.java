/*
 * Runnable that closes a held AlertDialog through one of two DialogHelper methods chosen by kind,
 * so the close can be queued anywhere a Runnable is accepted.
 */
package app.calling;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissRunnable implements Runnable {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissRunnable(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogHelper.dismissDialog((AlertDialog) this.dialog);
                return;
            // Every kind but 0, negatives included, uses dismissQuietly.
            default: {
                DialogHelper.dismissQuietly((AlertDialog) this.dialog);
                return;
            }
        }
    }
}
