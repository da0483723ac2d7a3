/*
 * Wraps the layout_phone_bind_failed layout and keeps one view from it, the message TextView. Each
 * static factory hands the layout id to ViewDataBinding and casts the returned binding to this
 * class. Overloads without a component pass null.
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

public abstract class LayoutPhoneBindFailedBinding extends ViewDataBinding {

    public final TextView message;


    /**
     * The zero for local fields means no observable is watched, so message is updated by setting
     * its text directly.
     */
    public LayoutPhoneBindFailedBinding(DataBindingComponent _bindingComponent, View _root, TextView message) {
        super(_bindingComponent, _root, 0);
        this.message = message;
    }

    /**
     * bind expects a view that was inflated from layout_phone_bind_failed. The default component
     * fetched here is not used.
     */
    public static LayoutPhoneBindFailedBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static LayoutPhoneBindFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static LayoutPhoneBindFailedBinding bind(View view, Object component) {
        return (LayoutPhoneBindFailedBinding)ViewDataBinding.bind(component, view, R.layout.layout_phone_bind_failed);
    }

    @Deprecated
    public static LayoutPhoneBindFailedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (LayoutPhoneBindFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_bind_failed, parent, attachToParent, component);
    }

    public static LayoutPhoneBindFailedBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Returns an unattached root, because parent is null and attachToParent is false.
     */
    @Deprecated
    public static LayoutPhoneBindFailedBinding inflate(LayoutInflater inflater, Object component) {
        return (LayoutPhoneBindFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_bind_failed, null, false, component);
    }
}
