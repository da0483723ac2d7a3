/*
 * Sends a click on a BaseCenterDialog to its close handler for type 0 and to its confirm handler
 * for any other type.
 */
package com.nordenor.chat.ui.widgets;

import android.view.View;

public final class DualClickListener implements View.OnClickListener {
    public final int type;
    public final BaseCenterDialog dialog;

    /**
     * The dialog is passed, with the clicked view, to whichever static handler runs.
     */
    public DualClickListener(BaseCenterDialog baseCenterDialog, int type) {
        this.type = type;
        this.dialog = baseCenterDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseCenterDialog.onCloseClick(this.dialog, view);
                return;
            default:
                BaseCenterDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
