/*
 * Exposes the views of the cancel-deletion dialog layout as final fields and carries a
 * click-listener variable. Static factories either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component call DataBindingUtil.getDefaultComponent,
 * ignore its result and pass null to the deprecated overloads. Those overloads hand the fixed
 * layout id to ViewDataBinding and cast what comes back to this type. setClickHandler is abstract,
 * so how the listener reaches the views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

public abstract class CancelDeletionDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View overlay;
    public final androidx.constraintlayout.widget.ConstraintLayout dialogContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.TextView confirmText;
    public final android.widget.TextView cancelText;
    public final android.view.View dismissView;
    /**
     * This class never assigns this field, so it stays null unless code outside this class writes
     * it.
     */
    public android.view.View.OnClickListener mClickHandler;

    public CancelDeletionDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.view.View overlay
        , androidx.constraintlayout.widget.ConstraintLayout dialogContainer
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView confirmText
        , android.widget.TextView cancelText
        , android.view.View dismissView
    ) {
        // The 0 is the local field count: this binding observes no observable fields, so
        // ViewDataBinding allocates no field listeners for it.
        super(_bindingComponent, _root, 0);
        this.overlay = overlay;
        this.dialogContainer = dialogContainer;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.dismissView = dismissView;
    }

    /**
     * Abstract, so it has no effect until a concrete subclass implements it.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false uses
     * root only to build layout parameters.
     */
    public static CancelDeletionDialogBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CancelDeletionDialogBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CancelDeletionDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_deletion, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a container until it is
     * added to one.
     */
    public static CancelDeletionDialogBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static CancelDeletionDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (CancelDeletionDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_deletion, null, false, component);
    }

    /**
     * The layout id passed along is fixed, so view should be the root of an inflated
     * dialog_cancel_deletion layout.
     */
    public static CancelDeletionDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CancelDeletionDialogBinding bind(View view, Object component) {
        return (CancelDeletionDialogBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.dialog_cancel_deletion);
    }


}
