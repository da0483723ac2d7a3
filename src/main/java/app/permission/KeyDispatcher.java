package app.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.avatar.CheckFaceDialogFragment;
import app.callflow.TermsDialogFragment;
import app.dialog.CreateOrderFailedDialog;
import app.violation.AnchorViolationDialog;
import app.violation.GoddessViolationDialog;

import maintenance.MaintenanceDialogFragment;
import maintenance.MaintenancePrepareDialogFragment;

/**
 * One key listener class serves many dialogs, and type picks which dialog's handler runs.
 */
public final class KeyDispatcher implements DialogInterface.OnKeyListener {

    public final int type;

    public KeyDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Codes 0 to 7 map to fixed dialogs. Any other value reaches the order-failure dialog, so
        // a new code needs its own case above default. The returned boolean tells Android whether
        // the key was consumed.
        switch (type) {
            case 0:
                return PermissionDialogFragment.onDialogKey(dialog, keyCode, event);
            case 1:
                return PermissionSettingsDialog.onDialogKey(dialog, keyCode, event);
            case 2:
                return CheckFaceDialogFragment.isBackKey(dialog, keyCode, event);
            case 3:
                return MaintenanceDialogFragment.isBackKey(dialog, keyCode, event);
            case 4:
                return MaintenancePrepareDialogFragment.isBackKey(dialog, keyCode, event);
            case 5:
                return AnchorViolationDialog.isBackKey(dialog, keyCode, event);
            case 6:
                return GoddessViolationDialog.isBackKey(dialog, keyCode, event);
            case 7:
                return TermsDialogFragment.isBackKey(dialog, keyCode, event);
            default:
                return CreateOrderFailedDialog.isBackKey(dialog, keyCode, event);
        }
    }
}
