package app.story.my;

import com.nordenor.chat.module.story.my.MyStoryFragment;
import com.nordenor.chat.ui.widgets.BottomSelectDialog;
import com.nordenor.chat.ui.widgets.ViewCreatedListener;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.w0_2;

/**
 * Serves either as a dialog creation listener for the story fragment or as a player
 * listener event; {@code target} holds the fragment or the player state respectively.
 */
public final class ViewBindingCallbacks
        implements ViewCreatedListener, ListenerSet.Event {
    /**
     * The runtime type of target must match the interface that calls in. b casts it to w0_2 and
     * onDialogViewCreated casts it to MyStoryFragment, so the wrong use throws ClassCastException.
     */
    public final Object target;
    public final int argument;

    public ViewBindingCallbacks(Object target, int argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void invoke(Object listener) {
        int argument = this.argument;
        Player.Listener playerListener = (Player.Listener) listener;
        b0_2.h0((w0_2) target, argument, playerListener);
    }

    @Override
    public void onDialogViewCreated(BottomSelectDialog dialog) {
        MyStoryFragment.onDialogClick((MyStoryFragment) target, argument, dialog);
    }
}
