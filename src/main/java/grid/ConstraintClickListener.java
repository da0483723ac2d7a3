/*
 * Captures a story item, its footer binding, layout, binder and adapter position, so a click can
 * be forwarded with all of them to StoryBinder.onFeelGoodClick. The values are fixed at
 * construction, so a listener made for one position keeps reporting that position.
 */
package grid;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.StoryFootBinding;

import story.StoryModel;

public final class ConstraintClickListener implements View.OnClickListener {
    public final StoryModel item;
    public final StoryFootBinding binding;
    public final ConstraintLayout layout;
    public final StoryBinder binder;
    public final int position;

    public ConstraintClickListener(StoryModel expandTextViewCompanion, StoryFootBinding storyFootBinding, ConstraintLayout constraintLayout, StoryBinder storyBinder, int i) {
        this.item = expandTextViewCompanion;
        this.binding = storyFootBinding;
        this.layout = constraintLayout;
        this.binder = storyBinder;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed last, after the captured state.
        StoryBinder.onFeelGoodClick(this.item, this.binding, this.layout, this.binder, this.position, view);
    }
}
