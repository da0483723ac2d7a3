/*
 * Dispatches a view click to one of several handlers chosen by kind, passing along the clicked
 * view and two untyped objects that each case casts to its expected types. The cases cover a
 * bottom dialog option, anchor reporting, answering a fake connecting call, unblocking a user,
 * chat item handling, deleting a VIP conversation, a recharge placeholder event and a UPI payment
 * method. Any kind without its own case is treated as a gift message click, so for those kinds
 * owner must be a ReceiverVideoCallBinder and argument a GiftItemInfo.
 */
package app.listeners;

import android.view.View;

import chat.gate.MessageActionListener;

import app.chat.listener.AnchorCardBinder;

import anchor.list.AnchorItem;

import app.binding.BindingViewHolder;

import callstate.ReceiverVideoCallBinder;

import co.weldania.core.dao.User;

import app.billing.ui.CoinStoreItemAdapter;

import com.nordenor.chat.base.MiVideoChatActivity;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import com.nordenor.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.nordenor.chat.module.billing.ui.intent.InvokeItemView;
import com.nordenor.chat.module.chat.footer.MessageChatFooter;
import com.nordenor.chat.module.home.HomeActivity;
import com.nordenor.chat.module.live.view.PropItemAdapter;
import com.nordenor.chat.module.messages.converstions.MiConversationListFragment;
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.nordenor.chat.module.setting.MineBlackListActivity;
import com.nordenor.chat.module.upgrade.MiMigrateDialogActivity;
import com.nordenor.chat.ui.widgets.BottomSelectDialog;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Assertions;

import app.chat.model.ActiveThreadHolder;
import app.chat.model.PlaceholderConversation;
import app.databinding.FragmentFakeConnectingBinding;
import app.databinding.ItemMessageVcardBinding;
import app.databinding.ItemCaltaNiaBinding;
import app.databinding.MigrateDialogBinding;


import freemessage.FreeMessageRemainItem;

import app.chat.holder.RechargeSupportViewHolder;

import login.MigrateSuccessDialog;

import app.listeners.dispatch.ChatItemLongClickHandler;
import app.model.ChatItemInfo;
import app.model.GiftInfo;
import app.model.GiftItemInfo;
import app.model.ImageMessageItem;
import app.model.StickerItemInfo;
import app.model.UserCardMessage;
import app.model.UserCardMessageBinder;

import app.navigation.BlockedUserViewHolder;

import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentFaqAdapter;

import app.payment2.PaymentItem;
import app.payment2.PaymentMethodItem;
import app.payment2.UpiItemBinder;

import app.permission.PermissionStatus;
import app.permission.PermissionStatusAdapter;


import app.config4.FriendRecommendDialog;


import app.story.post.StoryImageAdapter;


import app.videocall.FakeConnectingFragment;
import app.videocall.BaseLiveCallFragment;

import app.chat.message2.SendVideoItem;

import app.conversation.vip.VipConversationListFragment;

public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Values 3, 5, 6, 12, 13, 16, 17 and 26 each have their own case. Any other value falls
     * through to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Arguments are kept as given and nothing is cast until onClick, so a mismatch between kind
     * and object types shows up only when the view is clicked.
     */
    public ViewClickRouter(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                View.OnClickListener listener = (View.OnClickListener) argument;
                BottomSelectDialog dialog = (BottomSelectDialog) owner;
                // The option's own listener runs before the dialog is dismissed, so it acts while
                // the dialog is still shown. dismissAllowingStateLoss lets the dismissal go
                // through even after the host has saved its state.
                listener.onClick(view);
                dialog.dismissAllowingStateLoss();
                break;
            case 5:
                AnchorCardBinder.showReportDialog((AnchorItem) owner, (AnchorCardBinder) argument, view);
                break;
            case 6:
                ((FakeConnectingFragment) owner).onAnswerClick(view);
                break;
            case 12:
                BlockedUserViewHolder.onUnblockClicked((MineBlackListActivity) owner, (User) argument, view);
                break;
            case 13:
                // Although the handler's name speaks of long clicks, this path runs from an
                // ordinary click listener.
                ChatItemLongClickHandler.onLongClick((ChatItemLongClickHandler) owner, (ChatItemInfo) argument, view);
                break;
            case 16:
                ((VipConversationListFragment) owner).dismissAndDelete((ActiveThreadHolder) argument, view);
                break;
            case 17:
                ((RechargeSupportViewHolder) owner).presenter.onModelEvent((PlaceholderConversation) argument);
                break;
            case 26:
                UpiItemBinder.handleItemClick((UpiItemBinder) owner, (PaymentMethodItem) argument, view);
                break;
            default: {
                // The listener may be unset; in that case the click is dropped without any effect.
                MessageActionListener rowListener = ((ReceiverVideoCallBinder) owner).getListener();
                if (rowListener != null) {
                    rowListener.onMessageClicked((GiftItemInfo) argument, view);
                }
                break;
            }
        }
    }
}
