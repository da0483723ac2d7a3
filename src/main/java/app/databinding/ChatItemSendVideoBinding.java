/*
 * Exposes the send-state, cover and avatar views of the chat_item_send_video layout, plus an
 * ImageMessageItem model and a video URL. Instances come from inflating the layout or from binding
 * an existing root. Each route reaches ViewDataBinding with this layout's resource id. setVideoUrl
 * is the only abstract method declared here, and a concrete subclass supplies its body.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.module.chat.content.adapter.SendStateView;
import com.nordenor.chat.ui.widgets.MultiLayerImageView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

import app.model.ImageMessageItem;

public abstract class ChatItemSendVideoBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final MultiLayerImageView coverImage;
    public final SendStateView sendState;
    /**
     * The constructor sets neither model nor videoUrl, so both start out null.
     */
    public ImageMessageItem model;
    public String videoUrl;

    /**
     * Each view argument has its own type, so arguments in the wrong order fail to compile. The 0
     * means the binding tracks no observable fields.
     */
    public ChatItemSendVideoBinding(DataBindingComponent bindingComponent, View root, SendStateView sendState, MultiLayerImageView coverImage, RoundedImageView avatarImage) {
        super(bindingComponent, root, 0);
        this.sendState = sendState;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root only lends layout
     * parameters.
     */
    public static ChatItemSendVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static ChatItemSendVideoBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ChatItemSendVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ChatItemSendVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_video, (ViewGroup) null, false, bindingComponent);
    }

    @Deprecated
    public static ChatItemSendVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChatItemSendVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_send_video, root, attachToRoot, bindingComponent);
    }

    /**
     * The root is expected to be the root of an inflated chat_item_send_video layout.
     */
    public static ChatItemSendVideoBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static ChatItemSendVideoBinding bind(View root, Object bindingComponent) {
        return (ChatItemSendVideoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.chat_item_send_video);
    }

    /**
     * This class gives the method no body and never calls it. A concrete subclass implements it.
     */
    public abstract void setVideoUrl(String videoUrl);
}
