/*
 * Binds the cancel and confirm text views of the dialog_permission_request layout. It offers
 * factories that inflate that layout, with or without a parent, or wrap an existing view, and all
 * of them go through ViewDataBinding and cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.nordenor.chat.R;

public abstract class PermissionRequestDialogBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView confirmView;

    public PermissionRequestDialogBinding(DataBindingComponent _bindingComponent, View _root, TextView cancelView, TextView confirmView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }

    public static PermissionRequestDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The default component lookup's result is unused, and null goes on as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PermissionRequestDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The new tree is added to root only when attachToRoot is true.
        return (PermissionRequestDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
    }

    public static PermissionRequestDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null parent, so the view is created unattached and without container layout
        // parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PermissionRequestDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (PermissionRequestDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
    }

    public static PermissionRequestDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PermissionRequestDialogBinding bind(View view, Object component) {
        // Wraps an already inflated view instead of inflating a new one, looked up by the same
        // layout id.
        return (PermissionRequestDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_permission_request);
    }
}
