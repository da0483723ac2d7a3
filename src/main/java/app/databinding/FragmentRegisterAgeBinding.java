/*
 * Gives typed access to the seven views of the fragment_register_age layout. The static bind and
 * inflate overloads turn a view or a LayoutInflater into an instance, and the constructor stores
 * each view in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentRegisterAgeBinding extends ViewDataBinding {
    public final TextView title;
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView footer;
    public final TextView subtitle;
    public final TextView label;
    public final ImageView icon;

    /**
     * Parameter order differs from field order. Title, subtitle and label are all TextViews, and
     * root and container are both ConstraintLayouts, so a misordered call compiles yet binds the
     * wrong view.
     */
    public FragmentRegisterAgeBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout root, TextView title,
            ImageView icon, TextView subtitle, TextView label, ConstraintLayout container,
            TextView footer) {
        // A local field count of 0 means the binding observes no fields.
        super(bindingComponent, view, 0);
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.label = label;
        this.container = container;
        this.footer = footer;
    }

    public static FragmentRegisterAgeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentRegisterAgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component on to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentRegisterAgeBinding bind(View view, Object bindingComponent) {
        // The cast fails with ClassCastException if the binding found for the view is of another
        // type.
        return (FragmentRegisterAgeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_register_age);
    }

    @Deprecated
    public static FragmentRegisterAgeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentRegisterAgeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_register_age, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentRegisterAgeBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentRegisterAgeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (FragmentRegisterAgeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_register_age, null, false, bindingComponent);
    }
}
