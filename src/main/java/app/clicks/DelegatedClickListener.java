/*
 * Routes a click to one of two static handlers on the DeleteStoryDialog it holds, chosen by the
 * action code fixed when the listener is built.
 */
package app.clicks;

import android.view.View;

public final class DelegatedClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteStoryDialog owner;

    public DelegatedClickListener(DeleteStoryDialog deleteStoryDialog, int action) {
        this.action = action;
        this.owner = deleteStoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteStoryDialog.onCancelClick(this.owner, view);
                return;
            // Any action other than 0, not just 1, runs the confirm handler.
            default:
                DeleteStoryDialog.onConfirmClick(this.owner, view);
                return;
        }
    }
}
