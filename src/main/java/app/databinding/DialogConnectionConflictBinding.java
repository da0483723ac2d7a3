/*
 * Gives typed access to the title, message and action texts and the divider of the
 * dialog_connection_conflict layout. A binding is created by inflating the layout or by binding an
 * inflated root. The public overloads pass a null binding component on to deprecated ones, which
 * call ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogConnectionConflictBinding extends ViewDataBinding {

    public final TextView actionText;
    public final View divider;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last. The three TextViews share a type, so swapping title, message and action
     * compiles without error. The 0 means no observable fields are watched.
     */
    public DialogConnectionConflictBinding(View root, View divider, TextView titleText, TextView messageText, TextView actionText, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only supplies layout
     * parameters.
     */
    public static DialogConnectionConflictBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, through the two-argument overload.
     */
    public static DialogConnectionConflictBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogConnectionConflictBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogConnectionConflictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connection_conflict, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static DialogConnectionConflictBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogConnectionConflictBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connection_conflict, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root view of an inflated dialog_connection_conflict layout.
     */
    public static DialogConnectionConflictBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static DialogConnectionConflictBinding bind(View root, Object bindingComponent) {
        return (DialogConnectionConflictBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_connection_conflict);
    }
}
