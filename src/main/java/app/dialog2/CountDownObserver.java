/*
 * Observes lifecycle data for a MiCountDownActivity and forwards each change to a static handler.
 * Mode 0 treats the value as a List for onSkuListChanged; any other mode treats it as a
 * PurchaseResult for onPurchaseState. A mode paired with the wrong data type fails with
 * ClassCastException.
 */
package app.dialog2;

import androidx.lifecycle.Observer;

import com.nordenor.chat.module.dialog.MiCountDownActivity;

import java.util.List;

import app.billing3.PurchaseResult;

public final class CountDownObserver implements Observer {

    public final int mode;
    public final MiCountDownActivity activity;

    public CountDownObserver(MiCountDownActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0: MiCountDownActivity.onSkuListChanged(activity, (List)object); return;
            default: MiCountDownActivity.onPurchaseState(activity, (PurchaseResult)object); return;
        }
    }
}
