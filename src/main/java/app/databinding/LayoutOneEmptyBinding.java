/*
 * Gives typed access to the root ConstraintLayout and the two TextViews of the layout_one_empty
 * layout. The static bind and inflate overloads produce instances through ViewDataBinding using
 * that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class LayoutOneEmptyBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Parameter order is view, title, subtitle, root, with the binding component last, unlike the
     * usual component-first form. Title and subtitle are both TextViews, so swapping them compiles
     * but exchanges the two views.
     */
    public LayoutOneEmptyBinding(View view, TextView title, TextView subtitle, ConstraintLayout root, DataBindingComponent bindingComponent) {
        // Zero local fields are observed.
        super(bindingComponent, view, 0);
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static LayoutOneEmptyBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static LayoutOneEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LayoutOneEmptyBinding bind(View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for view is of another type.
        return (LayoutOneEmptyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_one_empty);
    }

    @Deprecated
    public static LayoutOneEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (LayoutOneEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_one_empty, viewGroup, attachToParent, bindingComponent);
    }

    public static LayoutOneEmptyBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static LayoutOneEmptyBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // No parent and no attach, so the root's layout attributes are not resolved against a
        // container.
        return (LayoutOneEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_one_empty, null, false, bindingComponent);
    }
}
