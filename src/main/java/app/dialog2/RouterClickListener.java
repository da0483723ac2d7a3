/*
 * Routes clicks for a RatingDialogFragment: mode 0 calls its onCloseClick, and any other mode
 * hands the fragment and view to RatingAnimatorListener.onSubmitClick.
 */
package app.dialog2;

import android.view.View;

public final class RouterClickListener implements View.OnClickListener {

    public final int mode;
    public final RatingDialogFragment owner;

    public RouterClickListener(RatingDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: owner.onCloseClick(view); return;
            default: RatingAnimatorListener.onSubmitClick(owner, view); return;
        }
    }
}
