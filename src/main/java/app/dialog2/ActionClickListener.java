/*
 * Routes a click on a RequestNotifyDialogFragment to one of its handlers: mode 0 calls
 * onSettingClicked, any other mode calls onLaterClicked, passing the clicked view.
 */
package app.dialog2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final RequestNotifyDialogFragment owner;

    public ActionClickListener(RequestNotifyDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: owner.onSettingClicked(view); return;
            default: owner.onLaterClicked(view); return;
        }
    }
}
