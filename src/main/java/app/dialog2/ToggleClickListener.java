/*
 * Routes clicks for a MissCallTipFragment to its instance handlers: mode 0 calls onSettingClicked,
 * any other mode calls onLaterClicked, each with the clicked view.
 */
package app.dialog2;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final MissCallTipFragment owner;

    public ToggleClickListener(MissCallTipFragment owner, int mode) {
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
