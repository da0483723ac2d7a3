/*
 * Single long-click listener that sends the event to one of twenty-two static handlers on chat
 * item classes, picked by kind. Each case downcasts the stored owner and target to the types its
 * handler needs and returns that handler's boolean, which Android takes as whether the long click
 * was consumed. Kind and the owner and target types must agree, because a mismatch only fails with
 * ClassCastException when the long click happens.
 */
package app.listeners.dispatch;

import android.view.View;

import app.chat.message.BaseMessageAdapterItem;
import app.callbacks2.ReceiverAskForGiftPicItem;
import app.callbacks2.ReceiverPictureItem;
import app.callbacks2.SendPictureItem;
import app.chat.message2.ReceiverVideoItem;
import app.chat.message2.SendVideoItem;
import app.chat.ui2.ChatSendTextItem;
import app.chat.ui2.ReceiverLinkItem;
import app.chat.ui2.ReceiverTextItem;
import app.chat.voice.ReceiverVoiceDelegate;
import app.chat.voice.SenderVoiceDelegate;
import app.chatitem.ViolateChatItem;
import app.miderel.ReceiverStickerAdapter;
import app.miderel.SendStickerAdapter;
import app.model.AudioItemInfo;
import app.model.CardItemInfo;
import app.model.CategoryItem;
import app.model.ChatItemInfo;
import app.model.GiftInfo;
import app.model.GiftItemInfo;
import app.model.ImageMessageItem;
import app.model.InviteVideoChatMessageModel;
import app.model.ManagerMessageItem;
import app.model.MessageBase;
import app.model.PictureMessage;
import app.model.RedPacketItemInfo;
import app.model.StickerItemInfo;
import app.model.StoryQuestionMessage;
import callstate.ReceiverVideoCallBinder;
import callstate.SenderVideoCallBinder;
import chat.adapter.InviteItemAdapter;
import app.chat.video.VideoItemHolder;
import app.message.MessageModel;
import app.chat.holder.LocationItemHolder;
import app.chat.holder.StickerItemHolder;

public final class LongClickDispatcher implements View.OnLongClickListener {

    /**
     * Item whose handler runs, and its runtime class must match the class that kind's case casts
     * it to.
     */
    public final BaseMessageAdapterItem owner;
    /**
     * Message handed to the handler, and its runtime class must match the model type that kind
     * expects, for example GiftInfo for kinds 1 and 2.
     */
    public final MessageModel target;
    // Selects which item's long-click handler is called.
    public final int kind;

    /**
     * Nothing is checked here, so a wrong kind or a mismatched pair is accepted and only fails on
     * the first long click.
     */
    public LongClickDispatcher(BaseMessageAdapterItem owner, MessageModel target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: return ChatItemLongClickHandler.handleLongClick((ChatItemLongClickHandler) owner, (ChatItemInfo) target, view);
            // Kinds 1 and 2 both expect a GiftInfo target but call different handler classes.
            case 1: return ChatMessageLongClickHandler.handleLongClick((ChatMessageLongClickHandler) owner, (GiftInfo) target, view);
            case 2: return ChatGroupLongClickHandler.handleLongClick((ChatGroupLongClickHandler) owner, (GiftInfo) target, view);
            case 3: return InviteItemAdapter.onItemLongClick((InviteItemAdapter) owner, (InviteVideoChatMessageModel) target, view);
            case 4: return VideoItemHolder.handleLongClick((VideoItemHolder) owner, (ManagerMessageItem) target, view);
            case 5: return ReceiverAskForGiftPicItem.onLongClickAction((ReceiverAskForGiftPicItem) owner, (AudioItemInfo) target, view);
            // Kinds 6 and 7, 8 and 9, and 10 and 11 each share one target type across a Receiver
            // class and a Send class.
            case 6: return ReceiverPictureItem.onLongClickAction((ReceiverPictureItem) owner, (PictureMessage) target, view);
            case 7: return SendPictureItem.onLongClickAction((SendPictureItem) owner, (PictureMessage) target, view);
            case 8: return ReceiverVideoItem.onLongClick((ReceiverVideoItem) owner, (ImageMessageItem) target, view);
            case 9: return SendVideoItem.onLongClick((SendVideoItem) owner, (ImageMessageItem) target, view);
            case 10: return ReceiverStickerAdapter.handleClickAction((ReceiverStickerAdapter) owner, (CategoryItem) target, view);
            case 11: return SendStickerAdapter.handleClickAction((SendStickerAdapter) owner, (CategoryItem) target, view);

            case 12: return LocationItemHolder.handleLongClick((LocationItemHolder) owner, (StoryQuestionMessage) target, view);
            case 13: return StickerItemHolder.handleLongClick((StickerItemHolder) owner, (StickerItemInfo) target, view);
            // Kinds 14 to 16 all take a plain MessageBase target, so any model that is a
            // MessageBase passes the cast.
            case 14: return ReceiverLinkItem.handleLongClick((ReceiverLinkItem) owner, (MessageBase) target, view);
            case 15: return ReceiverTextItem.handleLongClick((ReceiverTextItem) owner, (MessageBase) target, view);
            case 16: return ChatSendTextItem.handleLongClick((ChatSendTextItem) owner, (MessageBase) target, view);
            // Kinds 17 and 18 share GiftItemInfo, and kind 20 and the default share CardItemInfo.
            case 17: return ReceiverVideoCallBinder.onItemLongClick((ReceiverVideoCallBinder) owner, (GiftItemInfo) target, view);
            case 18: return SenderVideoCallBinder.onItemLongClick((SenderVideoCallBinder) owner, (GiftItemInfo) target, view);
            case 19: return ViolateChatItem.onItemLongClick((ViolateChatItem) owner, (RedPacketItemInfo) target, view);

            case 20: return ReceiverVoiceDelegate.onVoiceLongClick((ReceiverVoiceDelegate) owner, (CardItemInfo) target, view);
            // Kind 21 and any out-of-range value, negatives included, reach the sender voice
            // handler, so no kind leaves the switch without a handler.
            default: return SenderVoiceDelegate.onVoiceLongClick((SenderVoiceDelegate) owner, (CardItemInfo) target, view);
        }
    }
}
