/*
 * Runnable that calls a static story flow fragment method when it runs. Action 0 calls
 * runDelayedUpdate and any other value calls runDelayedRefresh; the action is final, so an
 * instance always does the same job.
 */
package app.story;

import com.nordenor.chat.module.story.StoryFlowFragment;

public final class StoryFlowRunnable implements Runnable {

    public final int action;
    public final StoryFlowFragment fragment;

    public StoryFlowRunnable(StoryFlowFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                StoryFlowFragment.runDelayedUpdate(fragment);
                break;
            default:
                StoryFlowFragment.runDelayedRefresh(fragment);
        }
    }
}
