package app.chat.holder;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.model.UserProfile;
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.nordenor.chat.ui.widgets.drawable.RoundedImageView;
import com.nordenor.chat.utility.TimeUtils;

import app.binding.BindingViewHolder;
import app.chat.model.ActiveThreadHolder;
import app.conversation.vip.VipConversationListFragment;
import app.databinding.ItemConversationBinding;
import filter.FilterResult;
import app.model.ActionMessage;
import app.model.ChatItemInfo;
import app.model.ManagerMessageItem;
import app.model.RedPacketItemInfo;
import app.model.MessageBase;
import app.model.RichContentMessage;
import app.model.StoryQuestionMessage;
import app.model.CaltaNiaMessageModel;
import app.message.MessageModel;
import app.session.SessionManager;
import app.xmpp.XmppConfig;

public final class ConversationViewHolder extends ConversationViewHolderBase {
    public String currentUserId;

    public ConversationViewHolder(VipConversationListFragment vipConversationListFragment) {
        super(vipConversationListFragment);
    }

    /**
     * A null holder never matches. TextUtils.equals treats two nulls as equal, so a null userId
     * matches a null id.
     */
    public static boolean isSameUserId(ActiveThreadHolder activeThreadHolder, String userId) {
        return activeThreadHolder != null && TextUtils.equals(activeThreadHolder.userId, userId);
    }

    @Override // app.binding.BindingAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindConversation((BindingViewHolder) holder, (ActiveThreadHolder) item);
    }

    @Override // app.binding.BindingAdapter
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Any exception from the image-loader calls below is swallowed, so detaching never throws
        // here.
        try {
            ViewDataBinding binding = bindingViewHolder.binding;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(((ItemConversationBinding) binding).coverImage);
            RoundedImageView roundedImageView = ((ItemConversationBinding) binding).coverImage;
            requestManager.getClass();
            requestManager.clear(roundedImageView);
        } catch (Exception e) {
        }
    }

    @Override // app.binding.BindingAdapter
    public final int getLayoutRes() {
        return R.layout.item_conversation;
    }

    @Override // app.binding.BindingAdapter
    public final int getVariableId() {
        // Same variable id as RechargeSupportViewHolder.
        return 6;
    }

    @Override // app.binding.BindingAdapter
    public final void bindItem(BindingViewHolder bindingViewHolder, Object item) {
        bindConversation(bindingViewHolder, (ActiveThreadHolder) item);
    }

    public final void bindConversation(BindingViewHolder bindingViewHolder, ActiveThreadHolder activeThreadHolder) {
        ColorDrawable colorDrawable;
        // Base binding runs first, before the row-specific fields are set.
        super.bindItem(bindingViewHolder, activeThreadHolder);
        // Re-read on every bind. The long-click listener compares rows against this value.
        this.currentUserId = XmppConfig.shared().getHelpService();
        MessageModel messageModel = activeThreadHolder.lastMessage;
        ViewDataBinding binding = bindingViewHolder.binding;
        // The subtitle shows the last message time. It is made INVISIBLE (keeping its space) when
        // there is no message, no payload, or a zero timestamp.
        if (messageModel == null || messageModel.getMessage() == null || activeThreadHolder.lastMessage.timestamp == 0) {
            ((ItemConversationBinding) binding).subtitleText.setVisibility(View.INVISIBLE);
        } else {
            ((ItemConversationBinding) binding).subtitleText.setVisibility(View.VISIBLE);
            ((ItemConversationBinding) binding).subtitleText.setText(TimeUtils.formatToLocalTime(activeThreadHolder.lastMessage.timestamp, TimeUtils.TIME_FORMATTER_1));
        }
        // The help-service row shows the launcher icon, an "official" label containing the app
        // name, and no status dot.
        if (isSameUserId(activeThreadHolder, this.currentUserId)) {
            ((ItemConversationBinding) binding).coverImage.setImageResource(R.drawable.ic_launcher_link);
            ((ItemConversationBinding) binding).countText.setText(MiApp.getContext().getString(R.string.official, MiApp.app.getResources().getString(R.string.app_name)));
            ((ItemConversationBinding) binding).avatarFrame.setVisibility(View.GONE);
        } else {
            UserProfile profile = activeThreadHolder.userProfile;
            // Without a profile, the name is cleared and the default icon shown, so a recycled row
            // never keeps the previous user's details.
            if (profile != null) {
                ((ItemConversationBinding) binding).countText.setText(profile.getName());
                ImageBindingAdapter.loadCircleImage(((ItemConversationBinding) binding).coverImage, SessionManager.getAvatar(activeThreadHolder.userProfile));
            } else {
                ((ItemConversationBinding) binding).countText.setText("");
                ((ItemConversationBinding) binding).coverImage.setImageResource(R.drawable.em_def_user_icon);
            }
            // Status 0 sets grey but hides the dot, 1 shows green, and 2 shows orange. Any other
            // value hides the dot.
            switch (activeThreadHolder.onlineStatus.status) {
                case 0:
                    colorDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.grey_8d8d8d));
                    ((ItemConversationBinding) binding).avatarFrame.setImageDrawable(colorDrawable);
                    ((ItemConversationBinding) binding).avatarFrame.setVisibility(View.GONE);
                    break;
                case 1:
                    colorDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.green_0fcb0c));
                    ((ItemConversationBinding) binding).avatarFrame.setImageDrawable(colorDrawable);
                    ((ItemConversationBinding) binding).avatarFrame.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    colorDrawable = new ColorDrawable(MiApp.app.getResources().getColor(R.color.orange_ff5c28));
                    ((ItemConversationBinding) binding).avatarFrame.setImageDrawable(colorDrawable);
                    ((ItemConversationBinding) binding).avatarFrame.setVisibility(View.VISIBLE);
                    break;
                default:
                    ((ItemConversationBinding) binding).avatarFrame.setVisibility(View.GONE);
                    break;
            }
        }
        // With no last message the title is emptied. It stays visible (blank) when unreadCount is
        // above 0 and is GONE otherwise.
        if (activeThreadHolder.lastMessage == null) {
            ((ItemConversationBinding) binding).titleText.setText("");
            if (activeThreadHolder.unreadCount <= 0) {
                ((ItemConversationBinding) binding).titleText.setVisibility(View.GONE);
            } else {
                ((ItemConversationBinding) binding).titleText.setVisibility(View.VISIBLE);
            }
        } else {
            // Paired indices share one label. An index not listed here leaves whatever text the
            // recycled view last held, yet the title is still made visible.
            switch (activeThreadHolder.lastMessage.messageType.getIndex()) {
                case 11:
                    MessageBase receivedText = (MessageBase) activeThreadHolder.lastMessage;
                    ItemConversationBinding itemConversationBinding = (ItemConversationBinding) binding;
                    itemConversationBinding.titleText.setText(receivedText.text);
                    FilterResult filterResult = receivedText.translationConfig;
                    // A blocked filter result replaces the message text with its result string.
                    if (filterResult != null && filterResult.isBlocked()) {
                        itemConversationBinding.titleText.setText(receivedText.translationConfig.result);
                    } else {
                        itemConversationBinding.titleText.setText(receivedText.text);
                        break;
                    }
                    break;
                case 12:
                    MessageBase sentText = (MessageBase) activeThreadHolder.lastMessage;
                    ((ItemConversationBinding) binding).titleText.setText(sentText.text);
                    break;
                case 21:
                case 22:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.voice_message));
                    break;
                case 31:
                case 32:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.video_message));
                    break;
                case 41:
                case 42:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.image_message));
                    break;
                case 51:
                case 52:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.short_video_message));
                    break;
                case 61:
                case 62:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.sticker_message));
                    break;
                case 71:
                case 72:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.gift_message));
                    break;
                case 110:
                case 111:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.invite_video_chat_message));
                    break;
                case 401:
                    ((ItemConversationBinding) binding).titleText.setText(activeThreadHolder.lastMessage instanceof RedPacketItemInfo
                            ? ((RedPacketItemInfo) activeThreadHolder.lastMessage).text : ((ManagerMessageItem) activeThreadHolder.lastMessage).content);
                    break;
                case 402:
                    ((ItemConversationBinding) binding).titleText.setText(((ActionMessage) activeThreadHolder.lastMessage).text);
                    break;
                case 501:
                case 502:
                    ((ItemConversationBinding) binding).titleText.setText(((ChatItemInfo) activeThreadHolder.lastMessage).text);
                    break;
                case 601:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.image_message));
                    break;
                case 701:
                    ((ItemConversationBinding) binding).titleText.setText(((StoryQuestionMessage) activeThreadHolder.lastMessage).text);
                    break;
                case 702:
                    ((ItemConversationBinding) binding).titleText.setText(MiApp.getContext().getString(R.string.video_message));
                    break;
                case 801:
                    ((ItemConversationBinding) binding).titleText.setText(((CaltaNiaMessageModel) activeThreadHolder.lastMessage).title);
                    break;
                case 901:
                    ((ItemConversationBinding) binding).titleText.setText(((RichContentMessage) activeThreadHolder.lastMessage).title);
                    break;
            }
            ((ItemConversationBinding) binding).titleText.setVisibility(View.VISIBLE);
        }
        // timeText carries the unread count, not a time.
        TextView textView = ((ItemConversationBinding) binding).timeText;
        int unreadCount = activeThreadHolder.unreadCount;
        // Capped at two digits: 7 shows "7", 99 shows "99", 150 shows "99+". The listeners below
        // are created on every bind, so they act on this row's current item and holder.
        textView.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        ((ItemConversationBinding) binding).badgeIcon.setVisibility(View.GONE);
        ((ItemConversationBinding) binding).cardContainer.setOnClickListener(new ConversationClickListener(this, activeThreadHolder, bindingViewHolder));
        ((ItemConversationBinding) binding).cardContainer.setOnLongClickListener(new ConversationLongClickListener(this, activeThreadHolder, bindingViewHolder));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
