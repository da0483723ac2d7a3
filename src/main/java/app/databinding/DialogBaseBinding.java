/*
 * Abstract binding for the dialog_base layout, exposing a FrameLayout container and an overlay
 * view. The static bind and inflate methods resolve the binding through ViewDataBinding with this
 * layout id. The overloads without a component forward to the deprecated ones with null. Inflate
 * without a parent inflates with no parent and attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View overlayView;

    public DialogBaseBinding(final DataBindingComponent component, final View root, final FrameLayout containerLayout, final View overlayView) {
        // The third argument, 0, tells ViewDataBinding there are no observable local fields.
        super(component, root, 0);
        this.container = containerLayout;
        this.overlayView = overlayView;
    }

    public static DialogBaseBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogBaseBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogBaseBinding bind(final View view, final Object component) {
        // If the view's layout maps to a different binding class, this cast throws
        // ClassCastException.
        return (DialogBaseBinding) ViewDataBinding.bind(component, view, R.layout.dialog_base);
    }

    @Deprecated
    public static DialogBaseBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_base, root, attachToRoot, component);
    }

    public static DialogBaseBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogBaseBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // No parent is given, so the root's XML layout parameters are not applied.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_base, null, false, component);
    }
}
