/*
 * Gives typed access to the views of the fragment_maintanance_dialog layout: a confirm button, a
 * title text, a message text and a divider. An instance comes either from inflating the layout
 * through an inflate overload or from wrapping an existing view tree with bind. Each path ends in
 * a ViewDataBinding helper given the fragment_maintanance_dialog layout id, and the result is cast
 * to this type. A click listener is handed over through the abstract setClickListener, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class FragmentMaintananceDialogBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView messageText;

    public final View divider;

    public final TextView titleText;

    /**
     * This field is public and the constructor does not set it, so it stays null until something
     * assigns it. Writing the field directly does not call setClickListener.
     */
    public View.OnClickListener clickListener;

    public FragmentMaintananceDialogBinding(DataBindingComponent bindingComponent, View root,
            Button confirmButton,
            TextView messageText,
            View divider,
            TextView titleText) {
        // The 0 is the local-field count that the base class uses to size its observer slots. The
        // view fields are final, so the references stored below never change after construction.
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static FragmentMaintananceDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This passes a null component to the four-argument overload. As with LayoutInflater, the
        // inflated tree is added to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentMaintananceDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMaintananceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintanance_dialog,
                root, attachToRoot, component);
    }

    public static FragmentMaintananceDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with a null root, so no parent container is used and the view comes back
        // detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentMaintananceDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentMaintananceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_maintanance_dialog,
                null, false, component);
    }

    public static FragmentMaintananceDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMaintananceDialogBinding bind(View view, Object component) {
        // The view must have been inflated from fragment_maintanance_dialog, because the cast
        // assumes that the binding found for that layout id is of this type.
        return (FragmentMaintananceDialogBinding) bind(component, view, R.layout.fragment_maintanance_dialog);
    }
}
