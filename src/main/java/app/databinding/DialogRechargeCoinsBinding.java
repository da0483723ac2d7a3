/*
 * Abstract binding for the recharge-coins dialog layout, holding its title and message texts and
 * its confirm and cancel buttons. Instances come from the static methods, which pass
 * R.layout.dialog_recharge_coins to ViewDataBinding.bind or inflateInternal. The overloads without
 * a component delegate with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;

public abstract class DialogRechargeCoinsBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Parameter order is confirm, title, cancel, message, which differs from the field order, so a
     * subclass passing views by position must follow this list.
     */
    public DialogRechargeCoinsBinding(final DataBindingComponent component, final View root, final Button confirmButton, final TextView titleText, final Button cancelButton, final TextView messageText) {
        // Zero local fields, so no observable data drives these views.
        super(component, root, 0);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
    }

    public static DialogRechargeCoinsBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The parent supplies layout parameters; when attachToRoot is true the new view is also added
     * to it.
     */
    public static DialogRechargeCoinsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static DialogRechargeCoinsBinding bind(final View view, final Object component) {
        return (DialogRechargeCoinsBinding) ViewDataBinding.bind(component, view, R.layout.dialog_recharge_coins);
    }

    @Deprecated
    public static DialogRechargeCoinsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_recharge_coins, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the dialog root is returned detached.
     */
    public static DialogRechargeCoinsBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DialogRechargeCoinsBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_recharge_coins, null, false, component);
    }
}
