/*
 * Declares the abstract binding type for activity_delete_account together with its static
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads that take no component call DataBindingUtil.getDefaultComponent,
 * discard its result, and delegate with a null component. Callers use inflate to create a new view
 * tree and bind to attach to a view that already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

/**
 * Abstract binding for activity_delete_account. localFieldCount and component are passed to ViewDataBinding
 * unchanged.
 */
public abstract class DeleteAccountBinding extends ViewDataBinding {

    public DeleteAccountBinding(View root, int localFieldCount, Object component) {
        // Arguments are reordered to the superclass order of component, root, count.
        super(component, root, localFieldCount);
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // The default component is fetched but not used. A null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attach, null);
    }

    @Deprecated
    public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach, Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns anything other than a
        // DeleteAccountBinding.
        return (DeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, container, attach, component);
    }

    /**
     * Delegates with no container, so inflateInternal gets attach as false and the caller must add
     * the root view.
     */
    public static DeleteAccountBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DeleteAccountBinding inflate(LayoutInflater inflater, Object component) {
        return (DeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }

    /**
     * Attaches to an existing view instead of inflating a new one, with a null component.
     */
    public static DeleteAccountBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DeleteAccountBinding bind(View view, Object component) {
        return (DeleteAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_delete_account);
    }
}
