/*
 * Maps a value with one of three static functions bound to a MiMessageUserFragment. The selector
 * chooses between a MessageModel mapping, an Integer tick mapping and a Throwable error mapping.
 */
package app.chat.ui;

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;

import app.message.MessageModel;
public final class FragmentMapFunction implements functions.MappingFunction {
    public final int selector;
    public final MiMessageUserFragment fragment;

    public FragmentMapFunction(MiMessageUserFragment miMessageUserFragment, int i) {
        this.selector = i;
        this.fragment = miMessageUserFragment;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 needs a MessageModel, 1 needs an Integer, and any other value needs a
        // Throwable; a wrong input type throws ClassCastException.
        switch (selector) {
            case 0:
                return MiMessageUserFragment.resetGiftUnlock$lambda$64(this.fragment, (MessageModel) obj);
            case 1:
                return FragmentAnimatorListener.refreshOnTick$lambda$3(this.fragment, (Integer) obj);
            default:
                return FragmentAnimatorListener.handleError$lambda$6(this.fragment, (Throwable) obj);
        }
    }
}
