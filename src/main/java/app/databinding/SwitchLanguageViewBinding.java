/*
 * Abstract binding for the switch_language_view layout that exposes one ConstraintLayout as
 * switchLayout. Its inflate and bind factories pass the layout resource to ViewDataBinding and
 * cast each result to this type, with the public forms forwarding a null component to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class SwitchLanguageViewBinding extends ViewDataBinding {

    public final ConstraintLayout switchLayout;

    public SwitchLanguageViewBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            ConstraintLayout sl
    ) {
        // 0 local fields, so nothing is observed and field changes trigger no rebind.
        super(_bindingComponent, _root, 0);
        this.switchLayout = sl;
    }

    public static SwitchLanguageViewBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SwitchLanguageViewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // null selects the two-argument Object overload, so the view is inflated without a parent
        // and returned unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static SwitchLanguageViewBinding inflate(
        LayoutInflater inflater,
        Object dataBindingComponent
    ) {
        return (SwitchLanguageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_language_view, null, false, dataBindingComponent);
    }

    @Deprecated
    public static SwitchLanguageViewBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent,
        Object dataBindingComponent
    ) {
        // With attachToParent true and a non-null parent, the root is added to that parent during
        // inflation.
        return (SwitchLanguageViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_language_view, parent, attachToParent, dataBindingComponent);
    }

    public static SwitchLanguageViewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SwitchLanguageViewBinding bind(
        View view,
        Object dataBindingComponent
    ) {
        // Builds the binding for an already inflated switch_language_view root.
        return (SwitchLanguageViewBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.switch_language_view);
    }
}
