package app.billing.ui;

import android.view.View;

import com.nordenor.chat.module.billing.model.SkuItem;

/**
 * Type 0 is the card, every other value the title; both open the SKU in the adapter's coin store,
 * as the adapter's own card and title clicks do.
 */
public final class SkuClickListener implements View.OnClickListener {

    public final int type;
    public final FirstRechargeAdapter adapter;
    public final SkuItem skuItem;

    public SkuClickListener(FirstRechargeAdapter adapter, SkuItem skuItem, int type) {
        this.type = type;
        this.adapter = adapter;
        this.skuItem = skuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                if (adapter.getCoinStoreFragment() != null) adapter.getCoinStoreFragment().onItemClick(skuItem);
                break;
            default:
                if (adapter.getCoinStoreFragment() != null) adapter.getCoinStoreFragment().onItemClick(skuItem);
        }
    }
}
