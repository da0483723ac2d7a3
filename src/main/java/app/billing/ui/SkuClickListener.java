package app.billing.ui;

import android.view.View;

import com.nordenor.chat.module.billing.model.SkuItem;

/**
 * Type 0 routes to the card handler; every other value, not just 1, falls through to the title
 * handler.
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
                FirstRechargeAdapter.handleCardClick(adapter, skuItem, view);
                break;
            default:
                FirstRechargeAdapter.handleTitleClick(adapter, skuItem, view);
        }
    }
}
