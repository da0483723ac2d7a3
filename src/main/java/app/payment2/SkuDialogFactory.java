/*
 * Builds a payment method fragment with an empty argument bundle and passes the SKU and channel
 * list to it through fields.
 */
package app.payment2;

import android.os.Bundle;

import com.nordenor.chat.module.billing.model.SkuItem;

import java.util.ArrayList;
import java.util.List;

public final class SkuDialogFactory {
    public static PaymentMethodFragment createSkuDialog(
            List list, SkuItem skuItem) {
        Bundle bundle = new Bundle();
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(bundle);
        // The fragment gets a new list that copies the given entries, so later changes to the
        // caller's list do not reach it; a null list leaves it empty.
        fragment.channels = new ArrayList();
        if (list != null) {
            fragment.channels.addAll(list);
        }
        fragment.skuItem = skuItem;
        return fragment;
    }
}
