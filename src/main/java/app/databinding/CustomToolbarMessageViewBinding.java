/*
 * Wraps the custom_toolbar_message_view layout, whose only exposed view is a TabLayout. Each
 * public inflate or bind overload forwards to a deprecated one with a null binding component.
 * Those deprecated overloads call ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.google.android.material.tabs.TabLayout;

public abstract class CustomToolbarMessageViewBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    /**
     * The 0 passed up means no observable fields are tracked, so nothing here reacts to model
     * changes.
     */
    public CustomToolbarMessageViewBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root to a hierarchy.
     */
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CustomToolbarMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_message_view, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomToolbarMessageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_message_view, root, attachToRoot, bindingComponent);
    }

    /**
     * The root must already be the root of an inflated custom_toolbar_message_view.
     */
    public static CustomToolbarMessageViewBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static CustomToolbarMessageViewBinding bind(View root, Object bindingComponent) {
        return (CustomToolbarMessageViewBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.custom_toolbar_message_view);
    }
}
