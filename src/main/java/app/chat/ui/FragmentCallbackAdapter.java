/*
 * Adapts one MiMessageUserFragment to three callback types: empty-prompt changes, a Boolean
 * consumer, and an RxJava ObservableOnSubscribe. Each one forwards to a static fragment method and
 * passes the fragment as the first argument.
 */
package app.chat.ui;

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;

public final class FragmentCallbackAdapter implements io.reactivex.ObservableOnSubscribe, functions.ResultConsumer, prompt.EmptyPromptCallback {
    public final MiMessageUserFragment fragment;

    public FragmentCallbackAdapter(MiMessageUserFragment miMessageUserFragment) {
        this.fragment = miMessageUserFragment;
    }

    @Override
    public void onChanged(int state, boolean visible) {
        // The target takes its arguments in the other order, with visible before state.
        MiMessageUserFragment.setEmptyPromptViewVisibility$lambda$19(this.fragment, visible, state);
    }

    @Override
    public void accept(Object obj) {
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // any value that is not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MiMessageUserFragment.receiverEventHasSendMsg$lambda$20(this.fragment, booleanValue);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // Each subscription hands its emitter to checkSendMsg's lambda, which decides what is
        // emitted.
        MiMessageUserFragment.checkSendMsg$lambda$44(this.fragment, (io.reactivex.ObservableEmitter) emitter);
    }
}
