/*
 * Forwards a view click to one of two static handlers on an UnlockMessageFragment, chosen by the
 * selector set at construction.
 */
package app.chat.ui;

import android.view.View;

public final class MessageClickListener implements View.OnClickListener {
    public final int selector;
    public final UnlockMessageFragment owner;

    public MessageClickListener(UnlockMessageFragment unlockMessageFragment, int i) {
        this.selector = i;
        this.owner = unlockMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls the recharge dialog handler; any other value, including negatives,
        // calls the unlock handler.
        switch (selector) {
            case 0:
                UnlockMessageFragment.initRechargeDialog$lambda$5(owner, view);
                return;
            default:
                UnlockMessageFragment.unlockMessage$lambda$1(owner, view);
                return;
        }
    }
}
