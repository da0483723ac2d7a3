/*
 * Abstract binding for the error_view layout: a ConstraintLayout container with a title and a
 * message text. Its bind and inflate factories send the layout id to ViewDataBinding. The short
 * overloads fill in a null component, a null parent and attachToRoot false where omitted.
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

public abstract class ErrorViewBinding extends ViewDataBinding {
    public final ConstraintLayout errorContainer;
    public final TextView errorMessageText;
    public final TextView errorTitleText;

    /**
     * Unlike the other bindings here, the component comes last, after the root and the three
     * views. The super call still receives it first, with zero local fields.
     */
    public ErrorViewBinding(final View root, final TextView errorTitleText, final TextView errorMessageText, final ConstraintLayout errorContainer, final DataBindingComponent component) {
        super(component, root, 0);
        this.errorTitleText = errorTitleText;
        this.errorMessageText = errorMessageText;
        this.errorContainer = errorContainer;
    }

    public static ErrorViewBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ErrorViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ErrorViewBinding bind(final View view, final Object component) {
        // A view whose layout maps to another binding type makes this cast throw
        // ClassCastException.
        return (ErrorViewBinding) ViewDataBinding.bind(component, view, R.layout.error_view);
    }

    @Deprecated
    public static ErrorViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.error_view, root, attachToRoot, component);
    }

    public static ErrorViewBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ErrorViewBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        // Same as inflate(layoutInflater) except that the component is explicit.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.error_view, null, false, component);
    }
}
