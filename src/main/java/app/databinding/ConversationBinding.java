/*
 * Declares the typed view holder for the conversation screen layout: one public final field per
 * view in conversation_layout, plus a user profile variable that subclasses set through
 * setUserProfile. The static inflate overloads lead to inflateInternal for a new view tree, and
 * the bind overloads lead to ViewDataBinding.bind for a tree that already exists. Both paths use
 * the same layout id and cast the result to this type. The constructor only stores the views it is
 * handed, so the subclass that maps the layout decides which view lands in which field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.module.chat.content.MessageChatRecycleView;
import com.nordenor.chat.module.live.view.CountDownView;
import com.nordenor.chat.module.live.view.GiftsView;
import com.nordenor.chat.module.live.view.VideoChatFooter;
import com.nordenor.chat.ui.widgets.FriendShipView;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ConversationBinding extends ViewDataBinding {
    /**
     * Not final because it changes after construction; it is null until something assigns it.
     */
    public UserProfile userProfile;
    public final ImageView avatarImage;
    public final TextView ageText;
    public final TextView nameText;
    public final ConstraintLayout contentLayout;
    public final View topView;
    public final View bottomView;
    public final CountDownView countDownView;
    public final TextView statusText;
    public final TextView timeText;
    public final FriendShipView friendShipView;
    public final GiftsView giftsView;
    public final ImageView genderIcon;
    public final RoundedImageView roundedAvatar;
    public final ImageView levelIcon;
    public final MessageChatRecycleView messageList;
    public final Space space;
    public final TextView hintText;
    public final VideoChatFooter footer;
    public final TextView bottomText;
    /** bottomText (the name, binding_1) under the name the call animations read. */
    public final TextView toolbarTitle;

    public abstract void setUserProfile(UserProfile userProfile2);

    public ConversationBinding(DataBindingComponent _bindingComponent, View _root, ImageView avatarImage2, TextView ageText2, TextView nameText2, ConstraintLayout contentLayout2, View topView2, View bottomView2, CountDownView countDownView2, TextView statusText2, TextView timeText2, FriendShipView friendShipView2, GiftsView giftsView2, ImageView genderIcon2, RoundedImageView roundedAvatar2, ImageView levelIcon2, MessageChatRecycleView messageList2, Space space2, TextView hintText2, VideoChatFooter footer2, TextView bottomText2) {
        // The third argument is the number of observable fields the library tracks for this
        // binding: 1 here, against 0 in the bindings below that observe nothing.
        super(_bindingComponent, _root, 1);
        this.avatarImage = avatarImage2;
        this.ageText = ageText2;
        this.nameText = nameText2;
        this.contentLayout = contentLayout2;
        this.topView = topView2;
        this.bottomView = bottomView2;
        this.countDownView = countDownView2;
        this.statusText = statusText2;
        this.timeText = timeText2;
        this.friendShipView = friendShipView2;
        this.giftsView = giftsView2;
        this.genderIcon = genderIcon2;
        this.roundedAvatar = roundedAvatar2;
        this.levelIcon = levelIcon2;
        this.messageList = messageList2;
        this.space = space2;
        this.hintText = hintText2;
        this.footer = footer2;
        this.bottomText = bottomText2;
        // Both final fields are set from one argument, so they can never point at different views.
        this.toolbarTitle = bottomText2;
    }

    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but not passed on; the four-argument overload receives
        // null instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ConversationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only when the binding the library builds for conversation_layout is a
        // ConversationBinding; any other type throws ClassCastException here.
        return (ConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ConversationBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the returned root view is detached, and the
        // caller must add getRoot() to a container.
        return (ConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_layout, (ViewGroup) null, false, component);
    }

    public static ConversationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ConversationBinding bind(View view, Object component) {
        // Binds to a view tree already inflated from conversation_layout rather than inflating a
        // new one.
        return (ConversationBinding) ViewDataBinding.bind(component, view, R.layout.conversation_layout);
    }
}
