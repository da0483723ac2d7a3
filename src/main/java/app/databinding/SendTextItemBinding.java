/*
 * Typed holder for the chat row of a sent text message: the row's ConstraintLayout, the message
 * text, a send-state view and a time label, plus a MessageBase variable field. The constructor
 * only stores views that a subclass supplies. The static inflate and bind overloads create or wrap
 * chat_item_send_text and cast what the library returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.MessageBase;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;

public abstract class SendTextItemBinding extends ViewDataBinding {
    public final TextView messageText;
    /**
     * Not final, and no setter is declared here; it is null until assigned.
     */
    public MessageBase message;
    /**
     * A public field named root, separate from ViewDataBinding.getRoot(); it holds whatever
     * ConstraintLayout the subclass passes first.
     */
    public final ConstraintLayout root;
    public final SendStateView sendState;
    public final TextView timeText;

    public SendTextItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root2, TextView messageText2, SendStateView sendState2, TextView timeText2) {
        super(_bindingComponent, _root, 0);
        this.root = root2;
        this.messageText = messageText2;
        this.sendState = sendState2;
        this.timeText = timeText2;
    }

    public static SendTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component; the default one fetched above is not forwarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SendTextItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static SendTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (SendTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_text, root, attachToRoot, component);
    }

    @Deprecated
    public static SendTextItemBinding inflate(LayoutInflater inflater, Object component) {
        return (SendTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_text, (ViewGroup) null, false, component);
    }

    public static SendTextItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SendTextItemBinding bind(View view, Object component) {
        // Wraps a view tree already inflated from chat_item_send_text.
        return (SendTextItemBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_send_text);
    }
}
