/*
 * Gives typed access to the title, message, confirm and cancel texts of the
 * dialog_tip_create_account layout. A binding comes from inflating the layout or from binding an
 * inflated root. The public overloads pass a null binding component to deprecated ones, which call
 * ViewDataBinding with this layout's resource id.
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

public abstract class DialogTipCreateAccountBinding extends ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The order is title, message, confirm, cancel. All four are TextViews, so swapping two of
     * them compiles and silently binds the wrong view. The 0 means no observable fields are
     * watched.
     */
    public DialogTipCreateAccountBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView messageText, TextView confirmText, TextView cancelText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * With attachToRoot true, the inflated view joins root. With false, root only supplies layout
     * parameters.
     */
    public static DialogTipCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a hierarchy.
     */
    public static DialogTipCreateAccountBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogTipCreateAccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (DialogTipCreateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_create_account, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static DialogTipCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogTipCreateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_create_account, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root view of an inflated dialog_tip_create_account layout.
     */
    public static DialogTipCreateAccountBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static DialogTipCreateAccountBinding bind(View root, Object bindingComponent) {
        return (DialogTipCreateAccountBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_tip_create_account);
    }
}
