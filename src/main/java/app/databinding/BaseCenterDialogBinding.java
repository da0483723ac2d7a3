/*
 * Abstract view holder for the dialog_base_center layout, with direct references to its two
 * dividers and four text views. Its static factories either inflate that layout or attach to a
 * view already inflated from it, and return the library's result cast to this type. Each public
 * factory without a component argument calls DataBindingUtil.getDefaultComponent, discards the
 * result, and delegates to its deprecated twin with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class BaseCenterDialogBinding extends androidx.databinding.ViewDataBinding {

    public final View bottomDivider;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView messageText;
    public final TextView titleText;
    public final View topDivider;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must pass
     * topDivider before the text views.
     */
    public BaseCenterDialogBinding(View root
        , View bottomDivider, View topDivider, TextView cancelText, TextView confirmText
        , TextView messageText, TextView titleText, androidx.databinding.DataBindingComponent bindingComponent) {
        // Zero tells ViewDataBinding that this layout has no observable local fields to track.
        super(bindingComponent, root, 0);
        this.bottomDivider = bottomDivider;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }

    public static BaseCenterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static BaseCenterDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BaseCenterDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_center, root, attachToRoot, bindingComponent);
    }
    public static BaseCenterDialogBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static BaseCenterDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (BaseCenterDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_center, null, false, bindingComponent);
    }
    public static BaseCenterDialogBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static BaseCenterDialogBinding bind(View view, Object bindingComponent) {
        // The cast requires the binding the library creates for this layout to be a subclass of
        // this class.
        return (BaseCenterDialogBinding)bind(bindingComponent, view, R.layout.dialog_base_center);
    }
}
