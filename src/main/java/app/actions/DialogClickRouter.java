package app.actions;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.binding.BindingViewHolder;

import app.message.MessageModel;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.login.LoginActivity;
import com.nordenor.chat.module.mine.VideoPhotoActivity;

import app.dialog2.InsufficientCoinsDialog;

import chat.adapter.InviteItemAdapter;

import login.RetryDialog;
import login.SkipDialog;

import app.model.AudioItemInfo;
import app.model.ChatItemInfo;
import app.model.ImageMessageItem;
import app.model.InviteVideoChatMessageModel;
import app.model.PictureMessage;
import model.VoiceMessage;

import net.garrimex.data.model.rpa.bot.Faq;
import net.garrimex.ui.adapter.cs.agent.AgentAnswerAdapter;

import app.callbacks2.ReceiverAskForGiftPicItem;
import app.callbacks2.ReceiverPictureItem;
import app.callbacks2.SendPictureItem;

import app.chat.message.PlanMsgItem;
import app.chat.message.PlanMsgRenderer;

import app.videocall.VideoCallFragment;

import app.chat.message2.ReceiverVideoItem;

import app.chat.voice.SenderVoiceDelegate;

/**
 * A click router like ViewClickRouter, but it carries a third object, extra, for handlers that
 * need three inputs.
 */
public final class DialogClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * kind comes last here. Each case casts owner, argument and extra at click time, so a type
     * mismatch shows up only when the view is clicked.
     */
    public DialogClickRouter(Object owner, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Move the selection mark to the clicked report reason
                ReportAdapter adapter = (ReportAdapter) this.owner;
                // The old row is refreshed before selectedPosition changes, so it is redrawn
                // without the mark. A negative old position is skipped.
                int previousPosition = adapter.selectedPosition;
                if (previousPosition >= 0) {
                    adapter.getAdapter().notifyItemChanged(previousPosition);
                }
                // The holder's position is read at click time, not when the click router was
                // built, so it follows the row if it has moved since binding.
                adapter.selectedPosition = ((BindingViewHolder) this.argument).getAdapterPosition();
                adapter.getAdapter().notifyItemChanged(adapter.selectedPosition);
                // The listener is called last, after both rows have been queued for redraw.
                adapter.itemClickListener.onItemClick((VCProto.ReportInfo) this.extra);
                return;
            }
            case 1:
                VideoPhotoActivity.showReportDialog((String) this.owner, (String) this.argument, (VideoPhotoActivity) this.extra, view);
                return;
            case 2:
                VideoCallFragment.onDemandGiftSendClick((VideoCallFragment)this.owner, (ChatItemInfo)this.argument, (VCProto.VPBProp)this.extra, view);
                return;
            case 3:
                LoginActivity.onRetryDialogCancel((SkipDialog)this.owner, (RetryDialog)this.argument, (LoginActivity)this.extra, view);
                return;
            case 4:
                PlanMsgRenderer.onJumpClick((VCProto.PlanMsgConfig)this.owner, (PlanMsgItem)this.extra, (BindingViewHolder)this.argument, view);
                return;
            case 5:
                InviteItemAdapter.onItemClick((InviteItemAdapter)this.owner, (InviteVideoChatMessageModel)this.extra, (BindingViewHolder)this.argument, view);
                return;
            case 6:
                AgentAnswerAdapter.d((AgentAnswerAdapter)this.owner, (String)this.argument, (Faq.FaqData)this.extra, view);
                return;
            case 7:
                ReceiverAskForGiftPicItem.onClickAction((ReceiverAskForGiftPicItem)this.owner, (BindingViewHolder)this.argument, (AudioItemInfo)this.extra, view);
                return;
            case 8:
                ReceiverPictureItem.onClickAction((ReceiverPictureItem) owner, (BindingViewHolder) argument, (PictureMessage) extra, view);
                return;
            case 9:
                SendPictureItem.onClickAction((SendPictureItem) owner, (PictureMessage) extra, (BindingViewHolder) argument, view);
                return;
            case 10:
                ReceiverVideoItem.onClick((ReceiverVideoItem)this.owner, (BindingViewHolder)this.argument, (ImageMessageItem)this.extra, view);
                return;
            case 11:
                SenderVoiceDelegate.onVoiceClick((VoiceMessage)this.owner, (BindingViewHolder)this.argument, (SenderVoiceDelegate)this.extra, view);
                return;
            // Every kind outside 0 to 11 lands here.
            default:
                InsufficientCoinsDialog.openCoinStoreOnClick((Context) owner, (String) argument, (AlertDialog) extra, view);
                return;
        }
    }

    /**
     * Stores the message in extra and the holder in argument. That matches the cases that cast
     * argument to BindingViewHolder and extra to a message type.
     */
    public DialogClickRouter(Object owner, MessageModel message, BindingViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = message;
        this.argument = holder;
    }
}
