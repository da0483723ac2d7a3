/*
 * Runnable that performs one of two actions on a MiMessageUserFragment, chosen by the selector
 * given at construction.
 */
package app.chat.ui;

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;

public final class FragmentTaskRunnable implements Runnable {
    public final int selector;
    public final MiMessageUserFragment fragment;

    public FragmentTaskRunnable(MiMessageUserFragment miMessageUserFragment, int i) {
        this.selector = i;
        this.fragment = miMessageUserFragment;
    }

    @Override
    public final void run() {
        // Selector 0 runs closeInputPanel's lambda; any other value, including negatives, passes
        // the fragment to MessageBuffer.flush$lambda$2.
        switch (selector) {
            case 0:
                MiMessageUserFragment.closeInputPanel$lambda$132(fragment);
                return;
            default:
                MessageBuffer.flush$lambda$2(fragment);
                return;
        }
    }
}
