/*
 * Routes a click to one of two static handlers on the InviewStoryDialog it holds, chosen by the
 * action code fixed when the listener is built.
 */
package app.clicks;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int action;
    public final InviewStoryDialog owner;

    public IndexedClickListener(InviewStoryDialog inviewStoryDialog, int action) {
        this.action = action;
        this.owner = inviewStoryDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                InviewStoryDialog.onCloseClick(this.owner, view);
                return;
            // Any action other than 0, not just 1, runs the view handler.
            default:
                InviewStoryDialog.onViewClick(this.owner, view);
                return;
        }
    }
}
