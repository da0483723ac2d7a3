/*
 * Routes a click to one of two static handlers on the BackStoryDialog it holds, chosen by the
 * action code fixed when the listener is built.
 */
package app.clicks;

import android.view.View;

public final class SwappedClickListener implements View.OnClickListener {
    public final int action;
    public final BackStoryDialog owner;

    public SwappedClickListener(BackStoryDialog backStoryDialog, int action) {
        this.action = action;
        this.owner = backStoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BackStoryDialog.onCloseClick(this.owner, view);
                return;
            // Any action other than 0, not just 1, runs the confirm handler.
            default:
                BackStoryDialog.onConfirmClick(this.owner, view);
                return;
        }
    }
}
