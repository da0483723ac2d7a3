/*
 * Gives typed handles to the badge and icon image views of the item_bottom_bar layout, and creates
 * or attaches that layout. Every inflate or bind overload ends in a ViewDataBinding call with
 * R.layout.item_bottom_bar and casts the result to this type. The overloads without a component
 * pass null. With a local field count of zero, no observable data is tracked, so the views are set
 * directly by whoever holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ItemBottomBarBinding extends ViewDataBinding {

    public final ImageView badge;

    public final ImageView icon;


    /**
     * The zero passed to super tells ViewDataBinding to reserve no observer slots for this
     * binding.
     */
    public ItemBottomBarBinding(DataBindingComponent _bindingComponent, View _root, ImageView badge, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.icon = icon;
    }

    public static ItemBottomBarBinding bind(View view) {
        // The default component is fetched but its value is dropped, and null goes on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent decides whether the inflated root is added to parent. When it is false,
     * parent still supplies layout params and the root comes back unattached.
     */
    public static ItemBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static ItemBottomBarBinding bind(View view, Object component) {
        // If ViewDataBinding.bind returns a binding of another type, this cast throws ClassCastException.
        return (ItemBottomBarBinding)ViewDataBinding.bind(component, view, R.layout.item_bottom_bar);
    }

    @Deprecated
    public static ItemBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_bar, parent, attachToParent, component);
    }

    public static ItemBottomBarBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemBottomBarBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_bar, null, false, component);
    }
}
