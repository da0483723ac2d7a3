/*
 * Abstract view holder for coin_store_item_layout, keeping references to its bonus, coin and price
 * text views. Callers get an instance through inflate, which creates the views from that layout,
 * or through bind, which wraps views already inflated. Each overload without a component fetches
 * the default component, drops it and forwards null, so the deprecated overloads are the ones that
 * reach inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class CoinStoreItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView bonusText;
    public final TextView coinText;
    public final TextView priceText;

    public CoinStoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView bonusText, TextView coinText, TextView priceText) {
        // Passes zero as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.bonusText = bonusText;
        this.coinText = coinText;
        this.priceText = priceText;
    }

    public static CoinStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static CoinStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CoinStoreItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_item_layout, root, attachToRoot, bindingComponent);
    }
    public static CoinStoreItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static CoinStoreItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent the inflater cannot build layout parameters for the root, so the
        // root's layout_ attributes from the XML are not applied.
        return (CoinStoreItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.coin_store_item_layout, null, false, bindingComponent);
    }
    public static CoinStoreItemBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static CoinStoreItemBinding bind(View view, Object bindingComponent) {
        return (CoinStoreItemBinding)bind(bindingComponent, view, R.layout.coin_store_item_layout);
    }
}
