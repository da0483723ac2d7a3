/*
 * Gives typed fields for the views of item_conversation: a card container, a cover image, a badge
 * icon, title, subtitle, time and count texts, and an avatar frame. It also has a public item
 * field. The layout is inflated or bound through ViewDataBinding with the item_conversation layout
 * id, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Holds the views of item_conversation, plus an item field of type
 * app.chat.model.ActiveThreadHolder.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {

    public final FrameLayout cardContainer;

    public final RoundedImageView coverImage;

    public final ImageView badgeIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RoundedImageView avatarFrame;

    public final TextView timeText;

    public final TextView countText;

    /**
     * The constructor does not set this field and no setter is shown, so it is null until a caller
     * assigns it directly.
     */
    public app.chat.model.ActiveThreadHolder item;

    public ItemConversationBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout cardContainer,
            RoundedImageView coverImage,
            ImageView badgeIcon,
            TextView titleText,
            TextView subtitleText,
            RoundedImageView avatarFrame,
            TextView timeText,
            TextView countText) {
        // Passes 0 as the local-field count. All eight view fields are final and take the views in
        // the order of the parameters.
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.coverImage = coverImage;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarFrame = avatarFrame;
        this.timeText = timeText;
        this.countText = countText;
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component. The tree is attached only if root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemConversationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot,
                component);
    }

    public static ItemConversationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemConversationBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToRoot false, the item view comes back unattached.
        return (ItemConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, null, false,
                component);
    }

    public static ItemConversationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemConversationBinding bind(View view, Object component) {
        // The view must have been inflated from item_conversation, or the cast of the looked-up
        // binding fails.
        return (ItemConversationBinding) bind(component, view, R.layout.item_conversation);
    }
}
