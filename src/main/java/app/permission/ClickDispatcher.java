/*
 * One click listener class shared by PermissionDialogFragment buttons: type 0 sends the click to
 * bindAllowButton, and any other type sends it to bindInitButton.
 */
package app.permission;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final PermissionDialogFragment owner;

    public ClickDispatcher(PermissionDialogFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                owner.bindAllowButton(view);
                break;
            default:
                owner.bindInitButton(view);
                break;
        }
    }
}
