/*
 * Lifecycle observer that casts each emitted value to a List and passes it to the story flow
 * fragment. Action 0 calls onStoriesLoaded and any other action calls onStoriesUpdated. A value
 * that is not a List fails the cast.
 */
package app.story;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.story.StoryFlowFragment;

import java.util.List;

public final class StoryFlowObserver implements Observer {

    public final int action;
    public final StoryFlowFragment fragment;

    public StoryFlowObserver(StoryFlowFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0:
                StoryFlowFragment.onStoriesLoaded(fragment, (List) value);
                break;
            default:
                StoryFlowFragment.onStoriesUpdated(fragment, (List) value);
        }
    }
}
