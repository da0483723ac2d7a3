/*
 * Abstract view holder for dialog_remove_friend, exposing its cancel, confirm, message and title
 * text views. The static factories inflate that layout or wrap an already inflated view, and each
 * returns the ViewDataBinding result cast to this type. Overloads without a component call
 * getDefaultComponent, ignore it, and hand null to the deprecated overloads that call
 * inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordenor.chat.R;

public abstract class RemoveFriendDialogBinding extends androidx.databinding.ViewDataBinding {

    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * All four view parameters are TextView, so only their position tells them apart: cancel,
     * confirm, message, then title.
     */
    public RemoveFriendDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView cancelText, TextView confirmText, TextView messageText, TextView titleText) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static RemoveFriendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RemoveFriendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated views are added to root; with false, root is used
        // only for layout parameters.
        return (RemoveFriendDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_friend, root, attachToRoot, bindingComponent);
    }
    public static RemoveFriendDialogBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RemoveFriendDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RemoveFriendDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_remove_friend, null, false, bindingComponent);
    }
    public static RemoveFriendDialogBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RemoveFriendDialogBinding bind(View view, Object bindingComponent) {
        return (RemoveFriendDialogBinding)bind(bindingComponent, view, R.layout.dialog_remove_friend);
    }
}
