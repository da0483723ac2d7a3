/*
 * Exposes the icon, title, message, action and close views of the dialog_pay_error layout. Binding
 * instances come from inflating that layout or from binding a root that is already inflated. Each
 * public overload forwards a null binding component to a deprecated one, which calls
 * ViewDataBinding with this layout's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogPayErrorBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView closeText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The order is icon, title, message, action, close. The four TextViews share a type, so
     * misordered text arguments compile and land in the wrong fields. The 0 means no observable
     * fields are tracked.
     */
    public DialogPayErrorBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, TextView titleText, TextView messageText, TextView actionText, TextView closeText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.closeText = closeText;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only lends layout
     * parameters.
     */
    public static DialogPayErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    public static DialogPayErrorBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogPayErrorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogPayErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_error, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static DialogPayErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogPayErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay_error, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root of an inflated dialog_pay_error layout.
     */
    public static DialogPayErrorBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static DialogPayErrorBinding bind(View root, Object bindingComponent) {
        return (DialogPayErrorBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_pay_error);
    }
}
