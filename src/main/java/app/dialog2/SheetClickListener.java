/*
 * Routes clicks for a ReportFragment to its static handlers with the fragment and view: mode 0
 * goes to onCloseClick, any other mode to onSubmitClick.
 */
package app.dialog2;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {

    public final int mode;
    public final ReportFragment owner;

    public SheetClickListener(ReportFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: ReportFragment.onCloseClick(owner, view); return;
            default: ReportFragment.onSubmitClick(owner, view); return;
        }
    }
}
