/*
 * Holds the title, message and confirm text views of the dialog_migrate_success layout. It is
 * created only through the static inflate and bind methods. Those route to ViewDataBinding with
 * the fixed layout id and a null component. No variables or bindings are declared, so callers work
 * with the three text fields directly.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class MigrateSuccessDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView confirmText;

    public MigrateSuccessDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView confirmText
    ) {
        // With a local field count of 0, no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    /**
     * attachToRoot true adds the dialog content to root; false only borrows root's layout
     * parameters.
     */
    public static MigrateSuccessDialogBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MigrateSuccessDialogBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MigrateSuccessDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_migrate_success, root, attachToRoot, component);
    }

    /**
     * Without a parent, the inflated dialog view is detached until a container adopts it.
     */
    public static MigrateSuccessDialogBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static MigrateSuccessDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (MigrateSuccessDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_migrate_success, null, false, component);
    }

    /**
     * This reuses a view already inflated from dialog_migrate_success rather than inflating a new
     * one.
     */
    public static MigrateSuccessDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static MigrateSuccessDialogBinding bind(View view, Object component) {
        // The cast relies on the binding registered for this layout id being of this type.
        return (MigrateSuccessDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_migrate_success);
    }


}
