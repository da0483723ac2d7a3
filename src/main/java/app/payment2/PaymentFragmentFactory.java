/*
 * Builds a payment app fragment from the installed app list, billing channel, SKU, icon URL and
 * order response. Serialisable data goes into the argument bundle, while the channel and SKU
 * objects are set directly on fragment fields.
 */
package app.payment2;

import android.os.Bundle;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.channel.BillingChannel;
import com.nordenor.chat.module.billing.model.SkuItem;

import java.util.ArrayList;

public final class PaymentFragmentFactory {
    public static PaymentAppFragment createPaymentFragment(
            ArrayList appPackageList, BillingChannel billingChannel, SkuItem skuItem, String skuIconUrl, VCProto.PaymentOrderResponse orderResponse) {
        PaymentItem paymentItem;
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("appList", appPackageList);
        bundle.putString("extra_icon_url", skuIconUrl);
        bundle.putParcelable("extra_create_order_resp", orderResponse);
        // RewardCoins is added only when both the channel and its statusCallback are non-null;
        // otherwise the key is absent from the bundle.
        if (billingChannel != null && (paymentItem = billingChannel.statusCallback) != null) {
            bundle.putInt("RewardCoins", paymentItem.rewardCoins);
        }
        PaymentAppFragment fragment = new PaymentAppFragment();
        fragment.setArguments(bundle);
        // The channel and SKU are held only in fields, not in the bundle, so they are not part of
        // the fragment's saved arguments.
        fragment.channel = billingChannel;
        fragment.skuItem = skuItem;
        return fragment;
    }
}
