/*
 * Observes changes for VipSubActivity through an androidx lifecycle Observer. With id 0, each
 * value is cast to a List and passed to the SKU list handler. With any other id, it is cast to
 * PurchaseResult for the purchase handler.
 */
package app.vip.ui;

import androidx.lifecycle.Observer;

import app.billing3.PurchaseResult;

import com.nordenor.chat.module.billing.ui.vip.VipSubActivity;

import java.util.List;

public final class VipObserver implements Observer {
    public final int id;
    public final VipSubActivity activity;

    public VipObserver(VipSubActivity vipSubActivity, int i) {
        this.id = i;
        this.activity = vipSubActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                VipSubActivity.onSkuListChanged(this.activity, (List) obj);
                return;
            default:
                // A non-null value of the wrong type for this id fails the cast with a
                // ClassCastException.
                VipSubActivity.onPurchaseResult(this.activity, (PurchaseResult) obj);
                return;
        }
    }
}
