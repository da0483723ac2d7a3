/*
 * Pairs a StoryBinder with one story item and forwards each click, together with that item, to the
 * video or message handler.
 */
package grid;

import android.view.View;

import story.StoryModel;

public final class GridItemClickListener implements View.OnClickListener {
    public final int type;
    public final StoryBinder binder;
    public final StoryModel item;

    public GridItemClickListener(StoryBinder storyBinder, StoryModel expandTextViewCompanion, int i) {
        this.type = i;
        this.binder = storyBinder;
        this.item = expandTextViewCompanion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects onVideoClick; any other type, not just 1, goes to onMessageClick.
        int i = this.type;
        if (i == 0) {
            StoryBinder.onVideoClick(this.binder, this.item, view);
        } else {
            StoryBinder.onMessageClick(this.binder, this.item, view);
        }
    }
}
