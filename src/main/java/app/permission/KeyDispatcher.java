package app.permission;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.dialog.CreateOrderFailedDialog;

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
        // Every type reaches the order-failure dialog, the one dialog that builds this listener.
        // The returned boolean tells Android whether the key was consumed.
        switch (type) {
            default:
                return CreateOrderFailedDialog.isBackKey(dialog, keyCode, event);
        }
    }
}
