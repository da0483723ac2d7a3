/*
 * Sends clicks on the VIP subscription screen to static handlers on VipSubActivity. Id 0 goes to
 * the back handler and any other id to the purchase handler. Each handler gets the activity and
 * the clicked view.
 */
package app.vip.ui;

import android.view.View;

import com.nordenor.chat.module.billing.ui.vip.VipSubActivity;

public final class VipClickListener implements View.OnClickListener {
    public final int id;
    public final VipSubActivity activity;

    public VipClickListener(VipSubActivity vipSubActivity, int i) {
        this.id = i;
        this.activity = vipSubActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                VipSubActivity.onBackClick(this.activity, view);
                return;
            default:
                VipSubActivity.onPurchaseClick(this.activity, view);
                return;
        }
    }
}
