/*
 * Callback contract for the purchase verification flow. One method receives SKU lists grouped by
 * an integer key, one reports a failure through a MediaCodecHolder, and one delivers the verify
 * response with a verified flag, a SkuType and the Purchase.
 */
package com.nordenor.chat.module.billing;

import app.media.codec.MediaCodecHolder;
import com.android.billingclient.api.Purchase;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import sku.SkuType;

import java.util.List;
import java.util.Map;

public interface BillingVerifyCallback {
    void onParamsReady(Map<Integer, List<SkuItem>> params);

    void onVerifyError(MediaCodecHolder mediaCodecHolder);

    void onVerifyResult(VCProto.IABVerifyResponse response, boolean verified, SkuType messageModelParser, Purchase billingItem);
}
