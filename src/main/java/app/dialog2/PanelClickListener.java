/*
 * Routes clicks to a SuccessMessageDialog, passing the view: mode 0 calls onOkClick and any other
 * mode calls onCloseClick.
 */
package app.dialog2;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {

    public final int mode;
    public final SuccessMessageDialog owner;

    public PanelClickListener(SuccessMessageDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: owner.onOkClick(view); return;
            default: owner.onCloseClick(view); return;
        }
    }
}
