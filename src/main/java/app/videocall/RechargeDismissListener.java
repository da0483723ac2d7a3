package app.videocall;

import app.billing.tracking.DismissListener;

public final class RechargeDismissListener implements DismissListener {
    @Override
    public final void onDismiss() {
        // AnchorVideoFragment shows no recharge view of its own, so there is nothing to hide.
    }
}
