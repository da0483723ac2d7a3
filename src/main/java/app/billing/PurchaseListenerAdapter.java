package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ConsumeResponseListener;

import java.util.List;

/**
 * One object serves both billing listener interfaces. Each callback is passed, along with the held
 * manager, to a static BillingHelper handler.
 */
public final class PurchaseListenerAdapter implements ConsumeResponseListener, PurchasesUpdatedListener {
    public final BillingHelper manager;

    public PurchaseListenerAdapter(BillingHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String str) {
        BillingHelper.runDefaultConsumeListener(this.manager, result, str);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        BillingHelper.runDefaultInventoryListener(this.manager, result, list);
    }
}
