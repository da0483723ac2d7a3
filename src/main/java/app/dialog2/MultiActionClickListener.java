/*
 * Routes clicks to a SharedAnchorDialog: mode 0 calls onCloseClicked, mode 1 calls onVideoClicked,
 * and any other mode falls through to onChatClicked.
 */
package app.dialog2;

import android.view.View;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final SharedAnchorDialog owner;

    public MultiActionClickListener(SharedAnchorDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: owner.onCloseClicked(view); return;
            case 1: owner.onVideoClicked(view); return;
            default:
                owner.onChatClicked(view); return;
        }
    }
}
