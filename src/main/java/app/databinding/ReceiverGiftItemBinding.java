/*
 * Typed holder for the chat row that shows a received gift: a container FrameLayout, an inner
 * ConstraintLayout and the gift ImageView, plus a GiftInfo variable. A subclass passes in the
 * views and implements setMessage. The static inflate and bind methods build or wrap
 * chat_item_receiver_gift and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.GiftInfo;

import com.nordenor.chat.R;

public abstract class ReceiverGiftItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ConstraintLayout content;
    public final ImageView giftIcon;
    /**
     * Not final: it is the variable a subclass updates after construction, and it is null until
     * assigned.
     */
    public GiftInfo message;

    public abstract void setMessage(GiftInfo giftInfo);

    public ReceiverGiftItemBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout container2, ConstraintLayout content2, ImageView giftIcon2) {
        // Zero tracked observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container2;
        this.content = content2;
        this.giftIcon = giftIcon2;
    }

    public static ReceiverGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ReceiverGiftItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ReceiverGiftItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ReceiverGiftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_gift, root, attachToRoot, component);
    }

    @Deprecated
    public static ReceiverGiftItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root's layout attributes have no parent from which to
        // build LayoutParams.
        return (ReceiverGiftItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_receiver_gift, (ViewGroup) null, false, component);
    }

    public static ReceiverGiftItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ReceiverGiftItemBinding bind(View view, Object component) {
        // Wraps an existing chat_item_receiver_gift view tree.
        return (ReceiverGiftItemBinding) ViewDataBinding.bind(component, view, R.layout.chat_item_receiver_gift);
    }
}
