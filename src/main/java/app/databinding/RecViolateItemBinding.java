/*
 * Abstract view holder for chat_item_rec_viloate, holding two LinearLayout containers, a reason
 * text view and a mutable info field of type RedPacketItemInfo. The view fields are fixed at
 * construction, while info is never set in this class and stays null until a caller assigns it.
 * The static inflate and bind overloads build or wrap that layout and cast the result. The forms
 * without a component fetch and ignore the default component before delegating with null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.RedPacketItemInfo;

import com.nordenor.chat.R;

public abstract class RecViolateItemBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout actionContainer;
    public final LinearLayout avatarContainer;
    public final TextView reasonText;
    /**
     * Not final and not set by the constructor. Assigning it is a plain field write and does not
     * schedule a rebind.
     */
    public RedPacketItemInfo info;

    public RecViolateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LinearLayout actionContainer, LinearLayout avatarContainer, TextView reasonText) {
        // Passes zero observable local fields, and info is not among them.
        super(bindingComponent, root, 0);
        this.actionContainer = actionContainer;
        this.avatarContainer = avatarContainer;
        this.reasonText = reasonText;
    }

    public static RecViolateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RecViolateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecViolateItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_rec_viloate, root, attachToRoot, bindingComponent);
    }
    public static RecViolateItemBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static RecViolateItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RecViolateItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_rec_viloate, null, false, bindingComponent);
    }
    public static RecViolateItemBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static RecViolateItemBinding bind(View view, Object bindingComponent) {
        return (RecViolateItemBinding)bind(bindingComponent, view, R.layout.chat_item_rec_viloate);
    }
}
