/*
 * Routes each LiveData change for the bound story fragment to a static handler on MyStoryFragment,
 * casting the untyped value to the type that handler expects.
 */
package app.story.my;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.story.my.MyStoryFragment;

import java.util.List;

public final class StoryLiveDataObserver
        implements Observer {
    /**
     * Selects which fragment handler receives the observed value.
     */
    public final int kind;
    public final MyStoryFragment fragment;

    public StoryLiveDataObserver(MyStoryFragment frag, int fnKind) {
        this.kind = fnKind;
        this.fragment = frag;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 1 expect a List, kind 2 a Boolean and any other kind an Integer; a value of
        // another type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                MyStoryFragment.onStoryListChanged(fragment, (List) value);
                return;
            case 1:
                MyStoryFragment.onStoryItemsChanged(fragment, (List) value);
                return;
            case 2:
                MyStoryFragment.observeDeleting(fragment, (Boolean) value);
                return;
            default:
                MyStoryFragment.onDeletingStatusChanged(fragment, (Integer) value);
                return;
        }
    }
}
