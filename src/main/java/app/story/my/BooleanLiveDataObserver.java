/*
 * Casts each observed LiveData value to Boolean and hands it to one of two static observers,
 * picked by the kind fixed at construction.
 */
package app.story.my;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.story.StoryFlowFragment;
import com.nordenor.chat.module.story.my.MyStoryFragment;

public final class BooleanLiveDataObserver
        implements Observer {
    /**
     * Dispatches directly to the static observers on the fragment classes.
     */
    public final int kind;

    public BooleanLiveDataObserver(int staticFn) {
        this.kind = staticFn;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Boolean flag = (Boolean) value;
        // Kind 0 goes to MyStoryFragment; every other value, negatives included, goes to
        // StoryFlowFragment.
        switch (kind) {
            case 0:
                MyStoryFragment.dispatchStaticBooleanObserver(flag);
                return;
            default:
                StoryFlowFragment.dispatchStaticBooleanObserver(flag);
                return;
        }
    }
}
