/*
 * Abstract binding for the dialog_learn_more layout, whose body is an included layout held as its
 * own LearnMoreContentBinding. Callers get instances through the static bind and inflate methods.
 * These hand the layout id to ViewDataBinding and fill omitted arguments with a null component, a
 * null parent or attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogLearnMoreBinding extends ViewDataBinding {
    /**
     * Child binding of the included layout; its views are reached through it, not through this
     * class.
     */
    public final LearnMoreContentBinding learnMoreBody;

    public DialogLearnMoreBinding(final DataBindingComponent component, final View view, final LearnMoreContentBinding learnMoreBody) {
        // One local field, unlike the bindings here that pass zero, so ViewDataBinding sizes its
        // field-observer table for one entry. The included body's binding arrives already built.
        super(component, view, 1);
        this.learnMoreBody = learnMoreBody;
    }

    public static DialogLearnMoreBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DialogLearnMoreBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogLearnMoreBinding bind(final View view, final Object component) {
        // The cast needs the binding made for this layout to be of this type.
        return (DialogLearnMoreBinding) ViewDataBinding.bind(component, view, R.layout.dialog_learn_more);
    }

    @Deprecated
    public static DialogLearnMoreBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_learn_more, root, attachToRoot, component);
    }

    public static DialogLearnMoreBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogLearnMoreBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_learn_more, null, false, component);
    }
}
