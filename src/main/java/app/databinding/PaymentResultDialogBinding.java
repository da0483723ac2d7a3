/*
 * Typed holder for the payment result dialog layout, keeping its title, message and confirm
 * TextViews as final fields. A new dialog_choose_payment_result tree is created through inflate,
 * and an already inflated one is wrapped through bind. Each path ends in a cast of the library's
 * result to this type, and a subclass supplies the views to the constructor.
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

public abstract class PaymentResultDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    public PaymentResultDialogBinding(DataBindingComponent _bindingComponent, View _root, TextView confirmButton2, TextView messageText2, TextView titleText2) {
        // No observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton2;
        this.messageText = messageText2;
        this.titleText = titleText2;
    }

    public static PaymentResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the default component fetched above is not passed
        // along.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PaymentResultDialogBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static PaymentResultDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PaymentResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_payment_result, root, attachToRoot, component);
    }

    @Deprecated
    public static PaymentResultDialogBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the content comes back unattached, so the
        // caller places getRoot() itself.
        return (PaymentResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_payment_result, (ViewGroup) null, false, component);
    }

    public static PaymentResultDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PaymentResultDialogBinding bind(View view, Object component) {
        // Wraps a view tree already inflated from dialog_choose_payment_result.
        return (PaymentResultDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_choose_payment_result);
    }
}
