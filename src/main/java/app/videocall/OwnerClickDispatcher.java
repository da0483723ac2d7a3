/*
 * Click listener for a connecting-call fragment. Kind 0 calls the cancel handler and any other
 * value calls the end-call handler, each receiving the clicked view.
 */
package app.videocall;

import android.view.View;

public final class OwnerClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ConnectingCallFragment owner;

    public OwnerClickDispatcher(ConnectingCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onCancelClick(view);
                return;
            default:
                this.owner.onCallEndClick(view);
                return;
        }
    }
}
