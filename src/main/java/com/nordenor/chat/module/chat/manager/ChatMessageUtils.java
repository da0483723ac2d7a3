/*
 * Turns stored chat Message records into typed MessageModel objects for display, writes a few
 * model fields back to the database, and builds short summary text for each message kind.
 * createMessageModel picks a model class from the message's numeric type and then calls
 * updateToMessageModel. That method fills the model from the message's key-value map through the
 * parse helpers at the bottom, so both type chains must name the same class for each type.
 * persistSnsMessage goes the other way through updateToMessage, and the two async methods hand
 * persistence and mark-read work to AsyncExecutor as observables.
 */
package com.nordenor.chat.module.chat.manager;

import android.content.res.Resources;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import com.nordenor.chat.support.mvvm.utility.TextHelper;
import com.nordenor.chat.utility.MiscUtils;
import com.google.gson.Gson;

import filter.FilterResult;

import io.reactivex.Observable;

import java.io.File;

import app.model.ActionMessage;
import app.model.AudioItemInfo;
import app.model.CategoryItem;
import app.model.ChatItemInfo;
import app.model.GiftInfo;
import app.model.GiftItemInfo;
import app.model.ImageMessageItem;
import app.model.InviteVideoChatMessageModel;
import app.model.RedPacketItemInfo;
import app.model.ManagerMessageItem;
import app.model.MessageBase;
import app.model.PayInfoMessage;
import app.model.PictureMessage;
import app.model.RichContentMessage;
import app.model.StickerItemInfo;
import app.model.StoryQuestionMessage;
import app.model.TranslateStatus;
import app.model.CardItemInfo;
import app.model.CaltaNiaMessageModel;

import io.reactivex.disposables.Disposable;

import app.message.AttachmentMessageModel;
import app.message.MessageModel;
import app.message.MessageModelState;
import app.message.MessageType;
import app.async.AsyncErrorCallback;
import async.AsyncExecutor;
import async.AsyncSuccessCallback;

import app.anchor.model.CallState;
/**
 * Declared abstract and holds only static methods, so it is used through the class and never
 * instantiated.
 */
public abstract class ChatMessageUtils {
    /**
     * Copies the played flag, translation text, local file paths and pay flag from the model onto
     * its backing Message. Returns null when the model has no Message, and persistSnsMessage uses
     * that null to skip the database update.
     */
    private static Message updateToMessage(MessageModel model) {
        Message message = model.getMessage();

        if (message == null) {
            return message;
        }

        message.setIsPlayed_sns(model.played);

        if (model instanceof MessageBase) {
            MessageBase messageBase = (MessageBase) model;
            message.setTranslateText_sns(messageBase.translateText);
        }

        if (model instanceof AttachmentMessageModel) {
            AttachmentMessageModel attachmentMessageModel = (AttachmentMessageModel) model;
            message.setResourcesPath(attachmentMessageModel.resourcesPath);
            message.setThumbnailResourcesPath(attachmentMessageModel.thumbnailResourcesPath);
        }

        if (model instanceof PictureMessage) {
            message.setNeedPay(((PictureMessage) model).needPay);
        }

        if (model instanceof ImageMessageItem) {
            message.setNeedPay(((ImageMessageItem) model).needPay);
        }

        return message;
    }

    // Fills the model from the message; the model is returned unchanged when the message or its sender is missing
    public static MessageModel updateToMessageModel(Message message, MessageModel messageModel) {
        if (message == null || message.getSender() == null) {
            return messageModel;
        }

        // MessageParser.parseModel runs first, so any field the branches below set overwrites what
        // it filled in.
        MessageParser.parseModel(message, messageModel);

        // Only some types use isMe to choose between Sent and Received variants. Types 18, 22,
        // 401, 20, 36, 46, 302 and 24 get a fixed message type whatever the sender.
        boolean isMe = message.getSender().isMe();

        // Each branch casts messageModel to the class createMessageModel builds for the same type.
        // A model of any other class throws ClassCastException here, so a new type must be added
        // to both chains.
        if (message.getType() == 0) { // text message
            // This is the same pay-type test that createMessageModel uses, which keeps the
            // PayInfoMessage cast valid. The pay branch sets no translation fields.
            if (MiscUtils.isNotEmpty((String) message.valueForKey("pay-type"))) { //pay message
                PayInfoMessage textMessageModel = (PayInfoMessage) messageModel;
                textMessageModel.messageType = isMe ? MessageType.SentText : MessageType.ReceivedText;
                textMessageModel.text = (String) message.valueForKey("text");
                textMessageModel.setPayType((String) message.valueForKey("pay-type"));
                textMessageModel.setPayInfoJson((String) message.valueForKey("pay-info"));
            } else {
                MessageBase textMessageModel = (MessageBase) messageModel;
                textMessageModel.messageType = isMe ? MessageType.SentText : MessageType.ReceivedText;
                textMessageModel.text = (String) message.valueForKey("text");
                textMessageModel.translateText = message.getTranslateText_sns();
                // Translation mode follows only whether stored translation text is present. For
                // example, null or "" gives NoTranslate and any other text gives TranslateSuccess.
                if (MiscUtils.isNotEmpty(textMessageModel.translateText)) {
                    textMessageModel.setTranslateMode(TranslateStatus.TranslateSuccess);
                } else {
                    textMessageModel.setTranslateMode(TranslateStatus.NoTranslate);
                }

                // Each value is cast to String before putString. A non-String value throws inside
                // the try, and every put after it is skipped. For example, a numeric image-url
                // leaves all four keys unset.
                try {
                    textMessageModel.putString("image-url", (String) message.valueForKey("image-url"));
                    textMessageModel.putString("message-title", (String) message.valueForKey("message-title"));

                    textMessageModel.putString("web-title", (String) message.valueForKey("web-title"));
                    textMessageModel.putString("web-url", (String) message.valueForKey("web-url"));
                } catch (Exception e) {
                    // extra fields are optional
                }

                textMessageModel.textAction = (String) message.valueForKey("text-action");
                textMessageModel.textJid = (String) message.valueForKey("text-jid");
                try {
                    Gson gson = new Gson();
                    // Gson returns null for a null JSON string, so a missing sensitive_info leaves
                    // translationConfig null. getMessageSummary shows the config's result instead
                    // of the text when it reports blocked.
                    textMessageModel.translationConfig = gson.fromJson((String) message.valueForKey("sensitive_info"), FilterResult.class);
                } catch (Exception e) {
                    // malformed filter info is ignored
                }
            }
        } else if (message.getType() == 6){ //sticker message
            {
                CategoryItem stickerModel = (CategoryItem) messageModel;
                stickerModel.icon = (String) message.valueForKey("sticker-url");
                stickerModel.id = (String) message.valueForKey("res-id");
                stickerModel.messageType = isMe ? MessageType.SentSticker : MessageType.ReceivedSticker;
                stickerModel.name = (String) message.valueForKey("text");
            }
        } else if (message.getType() == 3) { // Voice message
            CardItemInfo voiceMessageModel = (CardItemInfo) messageModel;
            voiceMessageModel.messageType = isMe ? MessageType.SentVoice : MessageType.ReceivedVoice;
            try {
                // audio-length is read as a decimal string or a number; a missing one leaves the
                // duration unset.
                voiceMessageModel.duration = Long.parseLong(String.valueOf(message.valueForKey("audio-length")));
            } catch (Exception e) {
            }
            // The value goes through String.valueOf, so a floating value such as 12.5 becomes
            // "12.5", fails parseLong and also leaves duration unset.
            voiceMessageModel.playing = false;
            voiceMessageModel.resourcesPath = message.getResourcesPath();
            // Concatenation with "" turns a missing audio-url into the string "null", not a null
            // reference. The same holds for every "" + valueForKey field below.
            voiceMessageModel.resourceUrl = "" + message.valueForKey("audio-url");
        } else if (message.getType() == 2) { //Picture message 图片消息
            PictureMessage pictureMessageModel = (PictureMessage) messageModel;
            pictureMessageModel.messageType = isMe ? MessageType.SentPicture : MessageType.ReceivedPicture;
            pictureMessageModel.thumbnailResourcesPath = message.getThumbnailResourcesPath();
            pictureMessageModel.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
            pictureMessageModel.resourcesPath = message.getResourcesPath();
            pictureMessageModel.resourceUrl = "" + message.valueForKey("image-url");
            pictureMessageModel.needPay = message.isNeedPay();
            // The price comes from the pay-price key and falls back to 0 when it is missing or
            // cannot be parsed.
            pictureMessageModel.price = getPriceFromMessage(message);
        } else if (message.getType() == 16) { // Short Video message 短视频消息
            ImageMessageItem pictureMessageModel = (ImageMessageItem) messageModel;
            pictureMessageModel.messageType = isMe ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
            pictureMessageModel.thumbnailResourcesPath = message.getThumbnailResourcesPath();
            pictureMessageModel.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
            pictureMessageModel.resourcesPath = message.getResourcesPath();
            pictureMessageModel.resourceUrl = "" + message.valueForKey("video-url");
            pictureMessageModel.needPay = message.isNeedPay();
            pictureMessageModel.price = getPriceFromMessage(message);
        } else if (message.getType() == 10 || message.getType() == 11
                || message.getType() == 12) {

            // Types 10, 11 and 12 share GiftItemInfo and the call state logic, but only type 10
            // reads a duration.
            GiftItemInfo videoCallModel = (GiftItemInfo) messageModel;
            videoCallModel.messageType = isMe ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;

            CallState defaultVideoCallState = CallState.INITIAL;

            try{
                // A missing status makes valueOf throw NullPointerException, and an unknown name
                // makes it throw IllegalArgumentException. Both are caught.
                defaultVideoCallState = CallState.valueOf((String) message.valueForKey("videoCallStatus"));
            } catch (Exception e){
                // unknown status keeps the initial state
            } finally {
                // The finally block runs on both paths, so callState is always assigned: either
                // the parsed state or INITIAL.
                videoCallModel.callState = defaultVideoCallState;
            }

            // The duration key wins when it is non-empty, and otherwise the message text is
            // parsed. For example, an empty duration with text "45" gives 45, text "abc" gives 0,
            // and empty text leaves duration untouched.
            if(message.getType() == 10) {
                String duration = (String) message.valueForKey("duration");
                if (TextUtils.isEmpty(duration)) {
                    try {
                        String messageText = message.getText();
                        if (MiscUtils.isNotEmpty(messageText)) {
                            videoCallModel.duration = Long.parseLong(messageText);
                        }
                    } catch (Exception e) {
                        videoCallModel.duration = 0;
                    }
                } else {
                    try {
                        videoCallModel.duration = Long.parseLong(duration);
                    } catch (Exception e) {
                        videoCallModel.duration = 0;
                    }
                }
            }

        } else if (message.getType() == 17) { // Invite Video Chat 直播邀请消息
            InviteVideoChatMessageModel inviteVideoChatMessageModel = (InviteVideoChatMessageModel) messageModel;
            // Sent invites use a fixed string. Received ones format the sender's display name into
            // their string resource.
            Resources resources = MiApp.app.getResources();
            String senderName = TextHelper.getDisplayUserName(message.getSender());
            inviteVideoChatMessageModel.text = isMe ? resources.getString(R.string.invite_video_chat_sent_text)
                    : resources.getString(R.string.invite_video_chat_received_text, senderName);
            inviteVideoChatMessageModel.messageType = isMe ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
        } else if (message.getType() == 18) { // Manager Message 系统消息

            ManagerMessageItem managerMessageItem = (ManagerMessageItem) messageModel;
            managerMessageItem.messageType = MessageType.ManagerMsg;
            managerMessageItem.content = (String) message.valueForKey("text");
            managerMessageItem.title = (String) message.valueForKey("message-title");
            managerMessageItem.actionUrl = (String) message.valueForKey("text-action");

            // The pop flag is applied only when stored as a Boolean. A string such as "true"
            // leaves important at its existing value.
            if(message.valueForKey("message-pop") instanceof Boolean) {
                managerMessageItem.important = (Boolean)message.valueForKey("message-pop");
            }
        }else if(message.getType() == 19){

            ChatItemInfo chatItemInfo = (ChatItemInfo) messageModel;
            chatItemInfo.text = message.getTextString();
            chatItemInfo.giftId = (String) message.valueForKey("gift-id");
            chatItemInfo.messageType = isMe ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
            parserBoolean("is_activity",message);
            // parserBoolean also accepts strings, case-insensitively. "TRUE" gives true, while
            // "yes" or a missing key gives false.
            chatItemInfo.replied = parserBoolean("message-reply",message);
            try {
                // The value is cast to String first, so a price stored as a number throws
                // ClassCastException and leaves giftPrice unset. Type 13 reads its price the
                // opposite way.
                chatItemInfo.giftPrice = Integer.parseInt((String) message.valueForKey("gift-price"));
            }catch (Exception e) {
                // price stays unset when missing or malformed
            }

        }else if(message.getType() == 22){

            RedPacketItemInfo liveMessage = (RedPacketItemInfo) messageModel;
            // A violation notice: a system message, listed by its text.
            liveMessage.messageType = MessageType.ManagerMsg;
            liveMessage.text = (String) message.valueForKey("text");

            String anchorJid = (String) message.valueForKey("jid");
            String liveId = (String) message.valueForKey("liveId");
            String anchorVideoSid = (String) message.valueForKey("sid");

        }else if(message.getType() == 401){

            ActionMessage actionMessage = (ActionMessage) messageModel;
            actionMessage.text = (String) message.valueForKey("text");
            actionMessage.messageType = MessageType.FriendsAction;
            actionMessage.name = (String) message.valueForKey("name");

        } else if (message.getType() == 23) {
            MessageBase textMessageModel = (MessageBase) messageModel;
            textMessageModel.messageType = isMe ? MessageType.SentText : MessageType.ReceivedText;
            textMessageModel.text = (String) message.valueForKey("text");
            textMessageModel.translateText = message.getTranslateText_sns();
            if (MiscUtils.isNotEmpty(textMessageModel.translateText)) {
                textMessageModel.setTranslateMode(TranslateStatus.TranslateSuccess);
            } else {
                textMessageModel.setTranslateMode(TranslateStatus.NoTranslate);
            }
        } else if (message.getType() == 13) { // Gift Message 礼物消息
            GiftInfo giftInfoModel = (GiftInfo) messageModel;
            giftInfoModel.giftId = (String) message.valueForKey("gift-id");
            // Price and VIP are read only for gifts the user sent, and received gifts always get 0
            // and false. A missing price gives 0 and a missing VIP flag false.
            Object giftPrice = message.valueForKey("gift-price");
            // For example, a sent gift with gift-price stored as Integer 50 gives 50 and a Double
            // 9.9 gives 9. The string "50" gives 0 because only Number values are read.
            giftInfoModel.price = isMe && giftPrice instanceof Number ? ((Number) giftPrice).intValue() : 0;
            giftInfoModel.isVip = isMe && parserBoolean("gift-vip", message);
            // As with message-pop, askFor changes only for a stored Boolean.
            if(message.valueForKey("message-gift-isaskfor") instanceof Boolean) {
                giftInfoModel.askFor = (Boolean) message.valueForKey("message-gift-isaskfor");
            }
            giftInfoModel.source = (String)message.valueForKey("gift_source");
            giftInfoModel.sid = (String)message.valueForKey("sid");
            giftInfoModel.messageType = isMe ? MessageType.SentGift : MessageType.ReceivedGift;
            // parserLong yields -1 when for-msg-id is missing or cannot be parsed.
            giftInfoModel.forMessageId = parserLong("for-msg-id",message);
        } else if (message.getType() == 20) { // picture asking for a gift
            AudioItemInfo itemInfo = (AudioItemInfo) messageModel;
            String textString = message.getTextString();
            itemInfo.messageType = MessageType.ReceivedPicAskforGift;
            itemInfo.thumbnailResourcesPath = message.getThumbnailResourcesPath();
            itemInfo.thumbnailUrl = "" + message.valueForKey("thumbnail-url");
            itemInfo.resourcesPath = message.getResourcesPath();
            itemInfo.replied   = parserBoolean("message-reply",message);
            itemInfo.resourceUrl = "" + message.valueForKey("image-url");
            // A missing gift-id becomes the string "null" here, unlike type 19, which stores null.
            itemInfo.giftId = "" + message.valueForKey("gift-id");
        }else if(message.getType() == 36){
            StoryQuestionMessage storyQuestionMessage = (StoryQuestionMessage) messageModel;
            storyQuestionMessage.messageType = MessageType.StoryQuestion;
            storyQuestionMessage.text = (String) message.valueForKey("text");
        }else if(message.getType() == 46){
            {
                StickerItemInfo stickerItemInfo = (StickerItemInfo) messageModel;
                stickerItemInfo.messageType = MessageType.StoryCall;
            }
        } else if(message.getType() == 302){
            CaltaNiaMessageModel caltaNiaMessageModel =  (CaltaNiaMessageModel) messageModel;
            caltaNiaMessageModel.messageType = MessageType.CaltaNiaMsg;
            // String.valueOf on a missing key yields "null", so these four fields are never null
            // references. The same applies to the type 24 branch.
            caltaNiaMessageModel.url = String.valueOf(message.valueForKey("webUrl"));
            caltaNiaMessageModel.imageUrl = String.valueOf(message.valueForKey("imageUrl"));
            caltaNiaMessageModel.title = String.valueOf(message.valueForKey("messageTitle"));
            caltaNiaMessageModel.subtitle = String.valueOf(message.valueForKey("messageText"));
        } else if(message.getType() == 24){
            RichContentMessage richContentMessage =  (RichContentMessage) messageModel;
            richContentMessage.messageType = MessageType.RichContentMsg;
            richContentMessage.url = String.valueOf(message.valueForKey("message-action-url"));
            richContentMessage.imageUrl = String.valueOf(message.valueForKey("image-url"));
            richContentMessage.richContent = String.valueOf(message.valueForKey("message-rich-content"));
            richContentMessage.title = String.valueOf(message.valueForKey("message-title"));
            richContentMessage.actionTitle = String.valueOf(message.valueForKey("message-action-title"));
            try {
                // The action is parsed from its string form. A missing key becomes "null", fails
                // to parse and leaves action unset.
                richContentMessage.action = Integer.parseInt(String.valueOf(message.valueForKey("message-action")));
            } catch (Exception e){
                // action stays unset when missing or malformed
            }
            // The sender was already checked for null at the top, so this always takes the
            // sender's entity ID.
            richContentMessage.targetJid = message.getSender() != null ? message.getSender().getEntityID() : null;
        } else {
            MessageBase textMessageModel = (MessageBase) messageModel;
            textMessageModel.messageType = isMe ? MessageType.SentText : MessageType.ReceivedText;
            textMessageModel.text = (String) message.valueForKey("text");
            textMessageModel.translateText = message.getTranslateText_sns();
            if (MiscUtils.isNotEmpty(textMessageModel.translateText)) {
                textMessageModel.setTranslateMode(TranslateStatus.TranslateSuccess);
            } else {
                textMessageModel.setTranslateMode(TranslateStatus.NoTranslate);
            }
        }

        isMessageSyncSent(message);
        // These common fields are set for every type after the branch. prepare runs once entityId,
        // message and date are in place, but before state and played are assigned.
        messageModel.entityId = message.getEntityID();
        messageModel.message = message;
        messageModel.date = message.getDate().getMillis();
        messageModel.prepare();
        long originDate = message.getDate().getMillis();
        messageModel.setState(convertMessageModelState(message, isMe));
        messageModel.played = message.wasPlayed_sns();

        return messageModel;
    }

    /**
     * Received messages always map to ReceiveSuccess, whatever their stored status. Only the
     * user's own messages map from the status code.
     */
    private static MessageModelState convertMessageModelState(Message message, boolean isMe) {
        MessageModelState messageModelState = MessageModelState.Nil;
        if (!isMe) {
            messageModelState = MessageModelState.ReceiveSuccess;
        } else {
            if (message == null) {
                return messageModelState;
            }

            // status codes: 0 and 2 delivered, 1 sending, 3 failed
            switch (message.getStatus() == null ? -1 : message.getStatus()) {
                case 0:
                case 2:
                    messageModelState = MessageModelState.SendSuccess;
                    break;
                case 1: messageModelState = MessageModelState.Sending; break;
                case 3: messageModelState = MessageModelState.SendFailed; break;
            }
        }

        return messageModelState;
    }


    /**
     * Factory that picks the model class by type code and then fills it. A null message gives
     * null, and an unknown type falls back to MessageBase, which the last branch of
     * updateToMessageModel also treats as text.
     */
    public static MessageModel createMessageModel(Message message) {
        if(message == null)
            return null;

        MessageModel messageModel;
        if(message.getType() == 0) {
            // This must match the pay-type test in updateToMessageModel, or the PayInfoMessage
            // cast there fails.
            if (MiscUtils.isNotEmpty((String) message.valueForKey("pay-type"))) { //pay message
                messageModel = new PayInfoMessage();
            } else {
                messageModel = new MessageBase();
            }
        } else if(message.getType() == 6){
            messageModel = new CategoryItem();
        } else if(message.getType() == 3) {
            messageModel = new CardItemInfo();
        } else if (message.getType() == 2) {
            messageModel = new PictureMessage();
        } else if(message.getType() == 16){
            messageModel = new ImageMessageItem();
        } else if (message.getType() == 10 || message.getType() == 11
                || message.getType() == 12) {
            messageModel = new GiftItemInfo();
        }  else if (message.getType() == 17) {
            messageModel = new InviteVideoChatMessageModel();
        }  else if (message.getType() == 18) {
            messageModel = new ManagerMessageItem();
        } else if(message.getType() == 19) {
            messageModel = new ChatItemInfo();
        }else if(message.getType() == 22) {
            messageModel = new RedPacketItemInfo();
        }else if(message.getType() == 401) {
            messageModel = new ActionMessage();
        }else if(message.getType() == 23) {
            messageModel = new MessageBase();
        } else if (message.getType() == 13) { // Gift Message 礼物消息
            messageModel = new GiftInfo();
        } else if(message.getType() == 20){
            messageModel = new AudioItemInfo();
        }else if(message.getType() == 36){
            messageModel = new StoryQuestionMessage();
        }else if(message.getType() == 46){
            {
                messageModel = new StickerItemInfo();
            }
        }else if(message.getType() == 302){
            messageModel = new CaltaNiaMessageModel();
        } else if(message.getType() == 24){
            messageModel = new RichContentMessage();
        }else {
            messageModel = new MessageBase();
        }
        updateToMessageModel(message, messageModel);
        return messageModel;
    }

    // If we have a valid downloaded file, use the local path instead of the server url
    public static AnchorVideoInfo createWithShortVideoMessage(ImageMessageItem imageModel) {
        // Each path starts as the remote URL. The local path replaces it only when it is non-empty
        // and the file exists on disk, so a cached file that was deleted falls back to the URL.
        String shortVideoThumbnailPath = imageModel.thumbnailUrl;
        if (!TextUtils.isEmpty(imageModel.thumbnailResourcesPath) && new File(imageModel.thumbnailResourcesPath).exists()) {
            shortVideoThumbnailPath = imageModel.thumbnailResourcesPath;
        }

        String shortVideoResourcePath = imageModel.resourceUrl;
        if (!TextUtils.isEmpty(imageModel.resourcesPath) && new File(imageModel.resourcesPath).exists()) {
            shortVideoResourcePath = imageModel.resourcesPath;
        }

        return new AnchorVideoInfo(0, shortVideoThumbnailPath, shortVideoResourcePath, null);
    }

    /**
     * Runs the DAO update synchronously on the calling thread. Models without a backing Message
     * are skipped.
     */
    public static void persistSnsMessage(MessageModel messageModel) {
        Message message = updateToMessage(messageModel);
        if (message != null) {
            DaoCore.daoSession.getMessageDao().update(message);
        }
    }

    /**
     * Returns summary text for received and system-style types only. Sent types such as SentText
     * fall out of the switch and give "", as does a null model.
     */
    public static String getMessageSummary(MessageModel messageModel) {
        if (messageModel == null) {
            return "";
        }

        switch (messageModel.messageType) {
            case ReceivedText:
                MessageBase mm = (MessageBase) messageModel;
                // When the filter result reports the text as blocked, the filter's result string
                // is shown instead of the original text.
                if(mm.translationConfig != null && mm.translationConfig.isBlocked())
                    return mm.translationConfig.result;
                else
                    return mm.text;
            case ReceivedVoice:
                return MiApp.app.getResources().getString(R.string.voice_message);
            case ReceivedPicture:
                return MiApp.app.getResources().getString(R.string.image_message);
            case ReceivedShortVideo: //短视频消息
                return MiApp.app.getResources().getString(R.string.short_video_message);
            case ReceivedSticker:
                return MiApp.app.getResources().getString(R.string.sticker_message);
            case ReceivedGift:
                return MiApp.app.getResources().getString(R.string.gift_message);
            case ReceivedVideoCall:

                String msg = MiApp.app.getResources().getString(R.string.video_message);

                if(messageModel instanceof GiftItemInfo){
                    GiftItemInfo giftItemInfo = (GiftItemInfo) messageModel;
                    // Only MISSED and PEER_CANCELLED switch to the missed-call text. Every other
                    // state keeps the generic video text.
                    switch (giftItemInfo.callState){
                        case MISSED:
                        case PEER_CANCELLED:
                            msg = MiApp.app.getResources().getString(R.string.notify_anchor_missed_call);
                            break;
                    }
                }

                return msg;
            case ReceivedInviteVideoChat:
                return MiApp.app.getResources().getString(R.string.invite_video_chat_message);
            case ManagerMsg: // Manager Message 系统消息
                // Type 22 models also carry ManagerMsg, so they are returned before the
                // ManagerMessageItem cast.
                if (messageModel instanceof RedPacketItemInfo) return ((RedPacketItemInfo) messageModel).text;
                ManagerMessageItem msgItem = (ManagerMessageItem) messageModel;
                return msgItem.content;
            case ReceivedDemandGift:
                return MiApp.app.getResources().getString(R.string.gift_demand_desc);
            case ReceivedPicAskforGift:
                return MiApp.app.getResources().getString(R.string.image_message);
            case StoryCall:
                return MiApp.app.getResources().getString(R.string.notify_anchor_missed_call);
            case StoryQuestion:
                final StoryQuestionMessage questionMessage = (StoryQuestionMessage) messageModel;
                return questionMessage.text;
            case CaltaNiaMsg:
                final CaltaNiaMessageModel caltaNiaMessageModel = (CaltaNiaMessageModel) messageModel;
                return caltaNiaMessageModel.subtitle;
            case RichContentMsg:
                final RichContentMessage richContentMessage = (RichContentMessage) messageModel;
                return richContentMessage.title;
        }
        return "";
    }

    /**
     * An Integer pay-price is used as is, and anything else is parsed from its toString form. For
     * example, Long 12 gives 12, "12.5" gives 0, and a missing key throws NullPointerException, is
     * caught and gives 0.
     */
    public static int getPriceFromMessage(Message message) {
        int price = 0;
        try {
            Object priceObj = message.valueForKey("pay-price");
            if (priceObj instanceof Integer) {
                price = (Integer) priceObj;
            } else {
                price = Integer.parseInt(priceObj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    public static boolean parserBoolean(String key,Message message){
        boolean mIsActivity = false;
        try {
            Object mIs = message.valueForKey(key);
            if (mIs instanceof Boolean) {
                mIsActivity = (boolean) mIs;
            }else if(mIs != null){
                mIsActivity = Boolean.parseBoolean(mIs.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mIsActivity;
    }

    /**
     * Any non-Long value is parsed from its string form, so Integer 7 becomes "7" and then 7. A
     * missing key or unparsable text keeps -1.
     */
    public static long parserLong(String key,Message message){
        long mIsActivity = -1;
        try {
            Object mIs = message.valueForKey(key);
            if (mIs instanceof Long) {
                mIsActivity = (long) mIs;
            }else if(mIs != null){
                mIsActivity = Long.parseLong(mIs.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mIsActivity;
    }

    /**
     * Reads a Boolean or parses a string. A missing key makes toString throw NullPointerException,
     * which is caught, so the result is false.
     */
    public static boolean isMessageSyncSent(Message message){
        boolean isMessageSyncSent = false;
        try {
            Object isMessageSyncSent$ = message.valueForKey("message-sync-from-Server");
            if(isMessageSyncSent$ instanceof Boolean){
                isMessageSyncSent = (Boolean)isMessageSyncSent$;
            }else{
                isMessageSyncSent = Boolean.parseBoolean(isMessageSyncSent$.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return isMessageSyncSent;
    }

    /**
     * Wraps the model in a one-item observable mapped through PersistMessageFunction. Threading,
     * lifecycle binding and callback delivery are left to AsyncExecutor, and the returned
     * Disposable lets the caller cancel.
     */
    public static Disposable asyncPersistSnsMessage(MessageModel value, com.trello.rxlifecycle3.LifecycleTransformer lifecycle, AsyncSuccessCallback successCallback,
                                                      AsyncErrorCallback errorCallback) {
        return
                AsyncExecutor.executeAsync(Observable.just(value).map(new PersistMessageFunction(0)),
                        lifecycle,
                        successCallback,
                        errorCallback);
    }

    /**
     * Runs MarkThreadReadOnSubscribe through AsyncExecutor without callbacks or a returned
     * Disposable, so callers cannot observe when it finishes or whether it fails.
     */
    public static void markAllMessageAsReader(co.weldania.core.dao.Thread thread){
        AsyncExecutor.executeAsync(Observable.create(new MarkThreadReadOnSubscribe(thread, 0)));
    }
}
