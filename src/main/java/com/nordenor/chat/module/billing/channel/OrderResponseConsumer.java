/*
 * Delivers the outcome of an order creation request to BrowserChannel as a ResultConsumer. The two
 * constructors take the same three values and differ only in parameter order, and that order picks
 * the role. Bundle before SKU builds the success consumer (kind 0), and SKU before bundle builds
 * the failure consumer (kind 1).
 */
package com.nordenor.chat.module.billing.channel;

import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import functions.ResultConsumer;
public final class OrderResponseConsumer implements ResultConsumer {
    public final int kind;
    public final BrowserChannel owner;
    public final Bundle extras;
    public final SkuItem sku;

    public OrderResponseConsumer(BrowserChannel browserChannel, Bundle bundle, SkuItem skuItem) {
        kind = 0;
        this.owner = browserChannel;
        this.extras = bundle;
        this.sku = skuItem;
    }

    public OrderResponseConsumer(BrowserChannel browserChannel, SkuItem skuItem, Bundle bundle) {
        kind = 1;
        this.owner = browserChannel;
        this.sku = skuItem;
        this.extras = bundle;
    }

    @Override // consumer.ResultConsumer
    public final void accept(Object obj) {
        // Kind 0 expects a PaymentOrderResponse and every other kind expects a Throwable; the
        // wrong type throws ClassCastException. The failure handler takes the SKU before the
        // bundle.
        switch (this.kind) {
            case 0:
                BrowserChannel.onCreateOrderSuccess(this.owner, this.extras, this.sku, (VCProto.PaymentOrderResponse) obj);
                return;
            default:
                BrowserChannel.onCreateOrderFailed(this.owner, this.sku, this.extras, (Throwable) obj);
                return;
        }
    }
}
