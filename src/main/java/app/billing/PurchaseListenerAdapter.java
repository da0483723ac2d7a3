package app.billing;

import com.android.billingclient.api.k_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.y_2;

import java.util.List;

/**
 * One object serves both billing listener interfaces. Each callback is passed, along with the held
 * manager, to a static BillingHelper handler.
 */
public final class PurchaseListenerAdapter implements y_2, u_2 {
    public final BillingHelper manager;

    public PurchaseListenerAdapter(BillingHelper manager) {
        this.manager = manager;
    }

    public void a(k_2 result, String str) {
        BillingHelper.runDefaultConsumeListener(this.manager, result, str);
    }

    @Override
    public void c(k_2 result, List list) {
        BillingHelper.runDefaultInventoryListener(this.manager, result, list);
    }
}
