package app.story.my;

import com.nordenor.chat.module.story.my.MyStoryFragment;

/**
 * Runnable that passes the fragment to one of two static handlers.
 */
public final class StoryRunnable
        implements Runnable {
    /**
     * 0 = runScheduledTask, any other value = invokeBindingActions.
     */
    public final int kind;
    public final MyStoryFragment fragment;

    public StoryRunnable(MyStoryFragment frag, int fnKind) {
        this.kind = fnKind;
        this.fragment = frag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyStoryFragment.runScheduledTask(fragment);
                return;
            default:
                MyStoryFragment.invokeBindingActions(fragment);
                return;
        }
    }
}
