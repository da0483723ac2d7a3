package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ConsumeResponseListener;

import java.util.List;

/**
 * One object serves both billing listener interfaces. Each callback is handed on to the held
 * manager's default listener of the same kind.
 */
public final class PurchaseListenerAdapter implements ConsumeResponseListener, PurchasesUpdatedListener {
    public final BillingHelper manager;

    public PurchaseListenerAdapter(BillingHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String str) {
        this.manager.getDefaultConsumeListener().onConsumeResponse(result, str);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List list) {
        this.manager.getDefaultPurchaseListener().onPurchasesUpdated(result, list);
    }
}
