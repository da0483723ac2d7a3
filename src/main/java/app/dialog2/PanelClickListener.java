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
            case 0: SuccessMessageDialog.onOkClick(owner, view); return;
            default: SuccessMessageDialog.onCloseClick(owner, view); return;
        }
    }
}
