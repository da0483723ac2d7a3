package app.chat.ui;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int selector;
    public final AddFriendReminderFragment owner;

    public ClickDispatchListener(AddFriendReminderFragment addFriendReminderFragment, int i) {
        this.selector = i;
        this.owner = addFriendReminderFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 and 1 pick the first two onCreateView lambdas. Any other value, including
        // negatives, falls through to the third.
        switch (selector) {
            case 0:
                AddFriendReminderFragment.onCreateView$lambda$0(owner, view);
                return;
            case 1:
                AddFriendReminderFragment.onCreateView$lambda$1(owner, view);
                return;
            default:
                AddFriendReminderFragment.onCreateView$lambda$2(owner, view);
                return;
        }
    }
}
