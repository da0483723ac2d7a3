/*
 * Wraps the item_select_country layout, which exposes a single country name text. The layout is
 * inflated or bound through ViewDataBinding with the item_select_country layout id, and the result
 * is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {

    public final TextView countryNameText;

    public ItemSelectCountryBinding(DataBindingComponent bindingComponent, View root,
            TextView countryNameText) {
        // Passes 0 as the local-field count. The one view field is final and is set right after
        // this call.
        super(bindingComponent, root, 0);
        this.countryNameText = countryNameText;
    }

    public static ItemSelectCountryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. The new view joins root only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemSelectCountryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSelectCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_country, root,
                attachToRoot, component);
    }

    public static ItemSelectCountryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the row view is returned detached and can be added to a
        // container later.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemSelectCountryBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ItemSelectCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_country, null, false,
                component);
    }

    public static ItemSelectCountryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemSelectCountryBinding bind(View view, Object component) {
        // Only a view whose tree came from item_select_country gives back this binding type. Any
        // other view breaks the cast.
        return (ItemSelectCountryBinding) bind(component, view, R.layout.item_select_country);
    }
}
