/*
 * Routes a dialog's dismiss event to one of two static TransparentActionsActivity handlers by the
 * type code set at construction. Type 0 goes to the evaluate-dialog handler and any other value to
 * the free-dialog handler; each receives the activity and the dismissed dialog.
 */
package dialog;

import android.content.DialogInterface;

import com.nordenor.chat.module.display.TransparentActionsActivity;

public final class TransparentActionsDismissListener implements DialogInterface.OnDismissListener {

    public final int type;

    public final TransparentActionsActivity activity;

    public TransparentActionsDismissListener(TransparentActionsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0:
                TransparentActionsActivity.onEvaluateDialogDismiss(activity, dialog);
                break;
            default:
                TransparentActionsActivity.onFreeDialogDismiss(activity, dialog);
        }
    }
}
