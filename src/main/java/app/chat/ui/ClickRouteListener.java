/*
 * Forwards a view click to one of two static handlers on an UnlockReminderFragment, chosen by the
 * selector set at construction.
 */
package app.chat.ui;

import android.view.View;

public final class ClickRouteListener implements View.OnClickListener {
    public final int selector;
    public final UnlockReminderFragment owner;

    public ClickRouteListener(UnlockReminderFragment unlockReminderFragment, int i) {
        this.selector = i;
        this.owner = unlockReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls lambda$0; any other value, including negatives, calls lambda$1.
        switch (selector) {
            case 0:
                UnlockReminderFragment.onCreateView$lambda$0(owner, view);
                return;
            default:
                UnlockReminderFragment.onCreateView$lambda$1(owner, view);
                return;
        }
    }
}
