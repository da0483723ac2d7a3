package app.story.my;

import android.view.View;

import com.nordenor.chat.module.story.my.MyStoryFragment;

/**
 * Click listener that passes the fragment and a stored argument to a static handler.
 */
public final class FragmentClickListener
        implements View.OnClickListener {
    public final MyStoryFragment fragment;
    public final int argument;
    /**
     * 0 = onActionButtonClick, any other value = callWithArgument.
     */
    public final int kind;

    public FragmentClickListener(MyStoryFragment frag, int arg, int fnKind) {
        this.fragment = frag;
        this.argument = arg;
        this.kind = fnKind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MyStoryFragment.onActionButtonClick(fragment, argument, v);
                return;
            default:
                MyStoryFragment.callWithArgument(fragment, argument, v);
                return;
        }
    }
}
