package app.calling;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.VipGiftDialog;

/**
 * Selects which dialog's click handler runs for the held dialog. Kinds 0 and 1 are confirm and
 * cancel, and any other kind closes the VIP gift dialog.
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
            default:
                VipGiftDialog.onCloseClick((AlertDialog) this.dialog, view);
                return;
        }
    }
}
