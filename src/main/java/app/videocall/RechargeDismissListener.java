package app.videocall;

import androidx.fragment.app.FragmentActivity;

import app.billing.tracking.DismissListener;
import app.billing.tracking.RechargeStateManager;
import app.billing.tracking.RewardManagerHolder;

import com.nordenor.chat.utility.UIHelper;

public final class RechargeDismissListener implements DismissListener {
    public final AnchorVideoFragment fragment;

    public RechargeDismissListener(AnchorVideoFragment fragment) {
        this.fragment = fragment;
    }

    /** Leaving the recharge page while the first-recharge countdown still runs shows its dialog. */
    @Override
    public final void onDismiss() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null && UIHelper.isValidActivity(activity) && RechargeStateManager.getInstance().isRecharging()) {
            RewardManagerHolder.getRewardManager().showCountDownDialog(activity);
        }
    }
}
