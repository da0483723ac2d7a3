/*
 * Abstract binding type for the activity_transparent_actions layout: it declares no view fields,
 * and its static methods turn a LayoutInflater or an existing View into a binding of this type.
 * The three short factories each fetch the default component, discard it and forward to a
 * deprecated overload with a null component. Those overloads ask ViewDataBinding to inflate or
 * bind R.layout.activity_transparent_actions and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class ActivityTransparentActionsBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
     * from it.
     */
    public ActivityTransparentActionsBinding(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //static methods for DataBinding
    public static ActivityTransparentActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so the four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActivityTransparentActionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument inflate with no parent, so the inflated view is not
        // attached to any container.
        return inflate(inflater, null);
    }
    public static ActivityTransparentActionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ActivityTransparentActionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout id, and the cast holds
        // only if that binding is this type or a subclass.
        return (ActivityTransparentActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transparent_actions, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityTransparentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTransparentActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_transparent_actions, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityTransparentActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must have been inflated from activity_transparent_actions for the
        // binding to be found.
        return (ActivityTransparentActionsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_transparent_actions);
    }
}
