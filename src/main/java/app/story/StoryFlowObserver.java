package app.story;

import androidx.lifecycle.r0_2;

import com.nordenor.chat.module.story.StoryFlowFragment;

import java.util.List;

public final class StoryFlowObserver implements r0_2 {

    public final int action;
    public final StoryFlowFragment fragment;

    public StoryFlowObserver(StoryFlowFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void c(Object value) {
        switch (action) {
            case 0:
                StoryFlowFragment.onStoriesLoaded(fragment, (List) value);
                break;
            default:
                StoryFlowFragment.onStoriesUpdated(fragment, (List) value);
        }
    }
}
