package app.chat.ui;

import app.billing.tracking.DismissListener;

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment;

import app.base.BaseFragment;

import app.videocall.PrivateVideoFragment;

public final class FragmentDismissListener implements DismissListener {
    public final int selector;
    public final BaseFragment owner;

    public FragmentDismissListener(BaseFragment baseFragment, int i) {
        this.selector = i;
        this.owner = baseFragment;
    }

    @Override
    public final void onDismiss() {
        // The owner is cast by selector: 0 needs a MiMessageUserFragment, and anything else needs
        // a PrivateVideoFragment. A mismatched pair throws ClassCastException.
        switch (selector) {
            case 0:
                MiMessageUserFragment.initRechargeDialog$lambda$8((MiMessageUserFragment) owner);
                return;
            default:
                PrivateVideoFragment.initRechargeDialog$lambda$9((PrivateVideoFragment) owner);
                return;
        }
    }
}
