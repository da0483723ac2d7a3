/*
 * Sends clicks to one of StoryBinder's call, retry or more handlers, chosen by the type fixed at
 * construction.
 */
package grid;

import android.view.View;

public final class GridClickListener implements View.OnClickListener {
    public final int type;
    public final StoryBinder binder;

    public GridClickListener(StoryBinder storyBinder, int i) {
        this.type = i;
        this.binder = storyBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 calls onCallClick, 1 calls onRetryClick, and any other value calls onMoreClick.
        int i = this.type;
        if (i == 0) {
            StoryBinder.onCallClick(this.binder, view);
        } else if (i != 1) {
            StoryBinder.onMoreClick(this.binder, view);
        } else {
            StoryBinder.onRetryClick(this.binder, view);
        }
    }
}
