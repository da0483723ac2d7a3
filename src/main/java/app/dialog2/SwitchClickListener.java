/*
 * Routes clicks for a RatingFragment to its static handlers with the fragment and view: mode 0
 * goes to onSettingsClick, any other mode to onLaterClick.
 */
package app.dialog2;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {

    public final int mode;
    public final RatingFragment owner;

    public SwitchClickListener(RatingFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: RatingFragment.onSettingsClick(owner, view); return;
            default: RatingFragment.onLaterClick(owner, view); return;
        }
    }
}
