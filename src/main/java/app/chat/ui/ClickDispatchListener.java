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
        // Selectors 0 and 1 are the close and cancel clicks of onCreateView. Any other value,
        // including negatives, falls through to the confirm click.
        switch (selector) {
            case 0:
                AddFriendReminderFragment.onCloseClick(owner, view);
                return;
            case 1:
                AddFriendReminderFragment.onCancelClick(owner, view);
                return;
            default:
                AddFriendReminderFragment.onConfirmClick(owner, view);
                return;
        }
    }
}
