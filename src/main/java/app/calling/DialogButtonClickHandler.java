package app.calling;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.CreateAccountDialog;
import app.dialog2.InsufficientCoinsDialog;
import app.dialog2.LearnMoreDialog;
import app.dialog2.VipGiftDialog;

/**
 * Selects which dialog's click handler runs for the held dialog. Kinds 0 and 1 are confirm and
 * cancel, 2–4 dismiss specific dialogs, and any higher kind closes the VIP gift dialog.
 */
public final class DialogButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogButtonClickHandler(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogHelper.onConfirmClick((AlertDialog) this.dialog, view);
                return;
            case 1:
                DialogHelper.onCancelClick((AlertDialog) this.dialog, view);
                return;
            case 2:
                InsufficientCoinsDialog.dismissOnClick((AlertDialog) this.dialog, view);
                return;
            case 3:
                CreateAccountDialog.dismissDialog((AlertDialog) this.dialog, view);
                return;
            case 4:
                LearnMoreDialog.dismissDialog((AlertDialog) this.dialog, view);
                return;
            default:
                VipGiftDialog.onCloseClick((AlertDialog) this.dialog, view);
                return;
        }
    }
}
