/*
 * Serves as the click listener for buttons in two dialogs, choosing by mode. Mode 0 calls
 * CreateAccountDialog.openLoginAndDismiss; any other mode calls VipGiftDialog.onDismissClick. Both
 * receive the stored context and dialog along with the clicked view.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonListener implements View.OnClickListener {

    public final int mode;
    public final Context context;
    public final AlertDialog dialog;

    public DialogButtonListener(Context context, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: CreateAccountDialog.openLoginAndDismiss(context, dialog, view); return;
            default: VipGiftDialog.onDismissClick(context, dialog, view); return;
        }

    }
}
