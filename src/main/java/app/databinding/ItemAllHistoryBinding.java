/*
 * Wraps the item_all_history layout and exposes its single TextView as label. inflate builds a new
 * view tree and bind attaches to one inflated earlier; both funnel into ViewDataBinding with the
 * layout id.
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

public abstract class ItemAllHistoryBinding extends ViewDataBinding {
    public final TextView label;

    public ItemAllHistoryBinding(DataBindingComponent bindingComponent, View view, TextView label) {
        // A local field count of 0 means no fields are observed.
        super(bindingComponent, view, 0);
        this.label = label;
    }

    public static ItemAllHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ItemAllHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemAllHistoryBinding bind(View view, Object bindingComponent) {
        // Throws ClassCastException if the binding found for view is not an ItemAllHistoryBinding.
        return (ItemAllHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_all_history);
    }

    @Deprecated
    public static ItemAllHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // With attachToParent false the parent only provides layout parameters; true also adds the
        // new root to it.
        return (ItemAllHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_all_history, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemAllHistoryBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemAllHistoryBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return (ItemAllHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_all_history, null, false, bindingComponent);
    }
}
