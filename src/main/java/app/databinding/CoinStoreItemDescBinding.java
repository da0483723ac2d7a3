/*
 * Abstract binding for coin_store_item_desc_layout with a single text view, descText. Its static
 * methods are the way to get an instance: bind attaches to an already inflated view and inflate
 * builds the view tree. Each short form forwards to the deprecated form that names a component,
 * here always null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class CoinStoreItemDescBinding extends ViewDataBinding {
    public final TextView descText;

    public CoinStoreItemDescBinding(final DataBindingComponent component, final View view, final TextView descText) {
        // The local field count is 0, so no observable objects are tracked.
        super(component, view, 0);
        this.descText = descText;
    }

    public static CoinStoreItemDescBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static CoinStoreItemDescBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CoinStoreItemDescBinding bind(final View view, final Object component) {
        // The cast succeeds only when the binding made for this layout extends this class.
        return (CoinStoreItemDescBinding) ViewDataBinding.bind(component, view, R.layout.coin_store_item_desc_layout);
    }

    @Deprecated
    public static CoinStoreItemDescBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.coin_store_item_desc_layout, root, attachToRoot, component);
    }

    public static CoinStoreItemDescBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static CoinStoreItemDescBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // With no parent and attachToRoot false, the returned binding's root is not attached to
        // any view group.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.coin_store_item_desc_layout, null, false, component);
    }
}
