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
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$SelectionOverride;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.n0_2;
import com.google.android.exoplayer2.ui.o0_2;
import com.google.android.exoplayer2.util.Assertions;

import app.chat.model.ActiveThreadHolder;
import app.chat.model.PlaceholderConversation;
import app.databinding.FragmentFakeConnectingBinding;
import app.databinding.ItemMessageVcardBinding;
import app.databinding.ItemCaltaNiaBinding;
import app.databinding.MigrateDialogBinding;

import app.listeners.dispatch.ChatGroupLongClickHandler;
import app.listeners.dispatch.ChatItemLongClickHandler;
import app.listeners.dispatch.ChatMessageLongClickHandler;

import freemessage.FreeMessageRemainItem;

import app.chat.holder.RechargeSupportViewHolder;

import login.MigrateSuccessDialog;

import app.model.ChatItemInfo;
import app.model.GiftInfo;
import app.model.GiftItemInfo;
import app.model.ImageMessageItem;
import app.model.StickerItemInfo;
import app.model.UserCardMessage;
import app.model.UserCardMessageBinder;
import model.WebJumpMessageModel;

import app.navigation.BlockedUserViewHolder;

import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentFaqAdapter;

import app.payment2.PaymentItem;
import app.payment2.PaymentMethodItem;
import app.payment2.UpiItemBinder;

import app.permission.PermissionStatus;
import app.permission.PermissionStatusAdapter;

import playback.PlayerTrackSelector;
import playback.SelectorParametersBuilder;

import app.config4.FriendRecommendDialog;

import sticker.StickerItemHolder;

import story.StoryImageAdapter;

import storydata.StoryImage;

import app.videocall.FakeConnectingFragment;
import app.videocall.VideoCallFragment2;

import app.chat.message2.SendVideoItem;

import app.conversation.vip.VipConversationListFragment;

/**
 * Routes clicks for many unrelated views through one listener class. The value of kind picks the
 * handler, and owner and argument are cast to whatever types that handler expects.
 */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Values 0 to 28 each have their own case. Any other value, including a negative one, falls
     * through to the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * Nothing is checked here. Each kind casts owner and argument only at click time, so passing
     * the wrong types for a kind fails with a ClassCastException on the first click, not at
     * construction. This constructor takes kind first, while DialogClickRouter takes it last.
     */
    public ViewClickRouter(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CaltaNiaItemDelegate.onItemClick((WebJumpMessageModel) owner, (ItemCaltaNiaBinding) argument, view);
                break;
            case 1:
                StoryImageAdapter.onStoryClick((StoryImageAdapter) owner, (StoryImage) argument, view);
                break;
            case 2:
                PropItemAdapter.onPropItemClicked((PropItemAdapter) owner, (VCProto.VPBProp) argument, view);
                break;
            case 3:
                // The caller's listener runs first and the dialog is dismissed only after it
                // returns. A listener that throws therefore leaves the dialog open.
                View.OnClickListener listener = (View.OnClickListener) argument;
                BottomSelectDialog dialog = (BottomSelectDialog) owner;
                listener.onClick(view);
                dialog.dismissAllowingStateLoss();
                break;
            case 4:
                // Apply the chosen track to its renderer and disable the other listed renderers
                o0_2 control = (o0_2) owner;
                // If control.c or the player's track selector is null, the click does nothing at
                // all: parameters are unchanged and the settings window stays open.
                if (control.c != null) {
                    StyledPlayerControlView playerView = control.d;
                    if (playerView.trackSelector != null) {
                        DefaultTrackSelector$Parameters parameters = playerView.trackSelector.getParameters();
                        SelectorParametersBuilder builder = new SelectorParametersBuilder(parameters);
                        // Walks every renderer index in control.a. For example, with control.a =
                        // [0, 2] and track.a = 2, renderer 0 loses its overrides and is disabled,
                        // and renderer 2 gets the override and is enabled. If track.a is not in
                        // the list, every listed renderer is disabled. Renderer indexes that are
                        // not listed are left as they were.
                        int i = 0;
                        n0_2 track;
                        while (true) {
                            int size = control.a.size();
                            // track is assigned before the bound check, so it is set when the loop
                            // exits even if control.a is empty.
                            track = (n0_2) argument;
                            if (i >= size) {
                                break;
                            }
                            int intValue = (Integer) control.a.get(i);
                            if (intValue == track.a) {
                                TrackGroupArray groups = Assertions.checkNotNull(control.c).c[intValue];
                                int[] indices = {track.c};
                                int groupIndex = track.b;
                                // The override selects exactly one track: index track.c inside
                                // group track.b.
                                builder.setSelectionOverride(intValue, groups, new DefaultTrackSelector$SelectionOverride(groupIndex, indices));
                                builder.setRendererDisabled(intValue, false);
                            } else {
                                builder.clearSelectionOverrides(intValue);
                                builder.setRendererDisabled(intValue, true);
                            }
                            i++;
                        }
                        ((PlayerTrackSelector) Assertions.checkNotNull(playerView.trackSelector)).setParameters(builder);
                        // Reached only when both null checks passed, so the window is dismissed
                        // only after the parameters were applied.
                        control.d(track.d);
                        playerView.settingsWindow.dismiss();
                    }
                }
                break;
            case 5:
                AnchorCardBinder.showReportDialog((AnchorItem) owner, (AnchorCardBinder) argument, view);
                break;
            case 6:
                FakeConnectingFragment.onAnswerClick((FakeConnectingFragment) owner, (FragmentFakeConnectingBinding) argument, view);
                break;
            case 7:
                VCProto.VPBProp prop = (VCProto.VPBProp) argument;
                VideoCallFragment2.handlePropClick((VideoCallFragment2) owner, prop, view);
                break;
            case 8:
                MessageChatFooter.onAddFriendConfirmClick((MessageChatFooter) owner, (MiVideoChatActivity) argument, view);
                break;
            case 9:
                MigrateDialogBinding binding = (MigrateDialogBinding) argument;
                MiMigrateDialogActivity.onInstallClicked((MiMigrateDialogActivity) owner, binding, view);
                break;
            case 10:
                PermissionStatusAdapter.onItemClicked((PermissionStatusAdapter) owner, (PermissionStatus) argument, view);
                break;
            case 11:
                FreeMessageRemainItem.onConsumeClick((BindingViewHolder) owner, (FreeMessageRemainItem) argument, view);
                break;
            case 12:
                BlockedUserViewHolder.onUnblockClicked((MineBlackListActivity) owner, (User) argument, view);
                break;
            case 13:
                ChatItemLongClickHandler.onLongClick((ChatItemLongClickHandler) owner, (ChatItemInfo) argument, view);
                break;
            case 14:
                ChatMessageLongClickHandler.onLongClick((ChatMessageLongClickHandler) owner, (GiftInfo) argument, view);
                break;
            case 15:
                ChatGroupLongClickHandler.onLongClick((ChatGroupLongClickHandler) owner, (GiftInfo) argument, view);
                break;
            case 16:
                MiConversationListFragment.dismissAndDelete((VipConversationListFragment) owner, (ActiveThreadHolder) argument, view);
                break;
            case 17:
                ((RechargeSupportViewHolder) owner).presenter.onModelEvent((PlaceholderConversation) argument);
                break;
            case 18:
                AgentFaqAdapter.a((AgentFaqAdapter) owner, (Faq.FaqData) argument, view);
                break;
            case 19:
                UserCardMessageBinder.onProfileClick((ItemMessageVcardBinding) owner, (UserCardMessage) argument, view);
                break;
            case 20:
                CoinStoreFragment.onStoreClick((CoinStoreFragment) owner, (VCProto.MainInfoResponse) argument, view);
                break;
            case 21:
                SendVideoItem.onClick((SendVideoItem) owner, (ImageMessageItem) argument, view);
                break;
            case 22:
                CoinStoreItemAdapter.handleCardClick((CoinStoreItemAdapter) owner, (SkuItem) argument, view);
                break;
            case 23:
                FriendRecommendDialog.onAddClick((VCProto.AnchorInfo[]) owner, (FriendRecommendDialog) argument, view);
                break;
            case 24:
                MiMessageVideoHistoryFragment.onVideoClick((MiMessageVideoHistoryFragment) owner, argument, view);
                break;
            case 25:
                StickerItemHolder.onStickerClick((StickerItemHolder) owner, (StickerItemInfo) argument, view);
                break;
            case 26:
                UpiItemBinder.handleItemClick((UpiItemBinder) owner, (PaymentMethodItem) argument, view);
                break;
            case 27:
                InvokeItemView.onUpdateViewClick((InvokeItemView) owner, (PaymentItem) argument, view);
                break;
            case 28:
                HomeActivity.onMigrateDialogConfirm((MigrateSuccessDialog) owner, (HomeActivity) argument, view);
                break;
            // Catches every kind without its own case, so an unexpected kind is sent here rather
            // than ignored.
            default: {
                MessageActionListener rowListener = ((ReceiverVideoCallBinder) owner).getListener();
                if (rowListener != null) {
                    rowListener.onMessageClicked((GiftItemInfo) argument, view);
                }
                break;
            }
        }
    }
}
