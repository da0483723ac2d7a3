/*
 * Binds the fragment_viewpager layout, whose only referenced view is a CoordinatorLayout kept in
 * coordinator. The bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal
 * with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public FragmentViewpagerBinding(DataBindingComponent bindingComponent, View view, CoordinatorLayout coordinator) {
        // Zero local fields, so no observable value drives this layout.
        super(bindingComponent, view, 0);
        this.coordinator = coordinator;
    }

    public static FragmentViewpagerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentViewpagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // attachToParent decides whether the inflated root is added to viewGroup or only takes its
        // layout parameters from it.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentViewpagerBinding bind(View view, Object bindingComponent) {
        // Resolves the existing binding for view under the layout id; the cast throws
        // ClassCastException for a binding of any other type.
        return (FragmentViewpagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_viewpager);
    }

    @Deprecated
    public static FragmentViewpagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentViewpagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_viewpager, viewGroup, attachToParent, bindingComponent);
    }

    public static FragmentViewpagerBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static FragmentViewpagerBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent and a false attach flag leave the root detached, with its layout
        // attributes not resolved against any container.
        return (FragmentViewpagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_viewpager, null, false, bindingComponent);
    }
}
