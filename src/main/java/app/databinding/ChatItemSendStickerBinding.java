/*
 * Binds the chat_item_send_sticker layout, holding a send-state view and a state icon plus a
 * sticker-info variable of type CategoryItem. Callers get an instance only through the static
 * inflate or bind methods. Each of those resolves to a ViewDataBinding call with the fixed layout
 * id and a null component.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordenor.chat.R;

import app.model.CategoryItem;

public abstract class ChatItemSendStickerBinding extends androidx.databinding.ViewDataBinding {

    public final com.nordenor.chat.module.chat.content.adapter.SendStateView sendState;
    public final android.widget.ImageView stateIcon;
    /**
     * No setter is declared in this class and nothing here assigns it, so it remains null unless
     * other code sets it.
     */
    public CategoryItem mStickerInfo;

    public ChatItemSendStickerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , com.nordenor.chat.module.chat.content.adapter.SendStateView sendState
        , android.widget.ImageView stateIcon
    ) {
        // The 0 means no observable fields are tracked, so ViewDataBinding sets up no field
        // listeners here.
        super(_bindingComponent, _root, 0);
        this.sendState = sendState;
        this.stateIcon = stateIcon;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only provides layout
     * parameters.
     */
    public static ChatItemSendStickerBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ChatItemSendStickerBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChatItemSendStickerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_sticker, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent view, so no container layout parameters are applied.
     */
    public static ChatItemSendStickerBinding inflate(android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatItemSendStickerBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ChatItemSendStickerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_sticker, null, false, component);
    }

    /**
     * view must already be the root of a chat_item_send_sticker tree, because the layout id passed
     * along is fixed.
     */
    public static ChatItemSendStickerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ChatItemSendStickerBinding bind(View view, Object component) {
        return (ChatItemSendStickerBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.chat_item_send_sticker);
    }


}
