/*
 * Holds the container FrameLayout and the label TextView of the item_recharge_supprot layout, and
 * builds instances bound to it. Every factory method routes to ViewDataBinding.bind or
 * inflateInternal with that one layout id. The cast to this type relies on the layout being
 * generated for this class. The overloads without a component argument first fetch the default
 * component, then pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemRechargeSupportBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView label;


    /**
     * Zero local fields are reserved, so no observable data drives a rebind through this class.
     */
    public ItemRechargeSupportBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout container, TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.label = label;
    }

    public static ItemRechargeSupportBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemRechargeSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemRechargeSupportBinding bind(View view, Object component) {
        // bind only attaches to a view already inflated from item_recharge_supprot; it does not
        // create the view hierarchy.
        return (ItemRechargeSupportBinding)ViewDataBinding.bind(component, view, R.layout.item_recharge_supprot);
    }

    @Deprecated
    public static ItemRechargeSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemRechargeSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_supprot, parent, attachToParent, component);
    }

    public static ItemRechargeSupportBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemRechargeSupportBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemRechargeSupportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_supprot, null, false, component);
    }
}
