/*
 * Forwards a view click to one of two static handlers on an UnlockGiftPicFragment, chosen by the
 * selector set at construction.
 */
package app.chat.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final int selector;
    public final UnlockGiftPicFragment owner;

    public ViewClickListener(UnlockGiftPicFragment unlockGiftPicFragment, int i) {
        this.selector = i;
        this.owner = unlockGiftPicFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls the recharge dialog handler; any other value, including negatives,
        // calls the unlock handler.
        switch (selector) {
            case 0:
                UnlockGiftPicFragment.initRechargeDialog$lambda$5(owner, view);
                return;
            default:
                UnlockGiftPicFragment.unlockMessage$lambda$1(owner, view);
                return;
        }
    }
}
