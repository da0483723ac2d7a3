/*
 * Routes clicks to a static handler on the story flow fragment, chosen by the action fixed at
 * construction. Action 0 goes to onPrimaryClick, 1 to onSecondaryClick and any other value to
 * onOtherClick, and the clicked view is passed through.
 */
package app.story;

import android.view.View;

import com.nordenor.chat.module.story.StoryFlowFragment;

public final class StoryFlowClickListener implements View.OnClickListener {

    public final int action;
    public final StoryFlowFragment fragment;

    public StoryFlowClickListener(StoryFlowFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StoryFlowFragment.onPrimaryClick(fragment, view);
                break;
            case 1:
                StoryFlowFragment.onSecondaryClick(fragment, view);
                break;
            default:
                StoryFlowFragment.onOtherClick(fragment, view);
        }
    }
}
