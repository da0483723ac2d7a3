/*
 * Rebuilds chat message models from database cursor rows, and writes a few edited fields back to
 * the stored Message. createMessageModel picks a model class from the TYPE column.
 * updateToMessageModel then reads the other columns, parses the TEXT column as JSON, and passes
 * CATEGORY_ID and that JSON to MessageParser. It sets type-specific fields from JSON keys through
 * valueForKey, and derives the send state from STATUS and from whether SENDER_ID equals the
 * current user. persistSnsMessage goes the other way, copying played, translation and resource
 * paths onto the model's DAO Message and updating it. asyncPersistSnsMessage and
 * markAllMessageAsReader hand work to AsyncExecutor instead of doing it on the calling thread.
 */
package com.nordenor.chat.module.chat.manager;

import android.database.Cursor;
import android.text.TextUtils;

import app.anchor.model.CallState;
import app.async.AsyncErrorCallback;
import async.AsyncExecutor;
import async.AsyncSuccessCallback;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.nordenor.chat.MiApp;
import com.nordenor.chat.R;
import util.StringUtils;
import com.google.gson.Gson;

import filter.FilterResult;

import io.reactivex.Observable;

import app.message.AttachmentMessageModel;
import app.message.MessageModel;
import app.message.MessageModelState;
import app.message.MessageType;
import app.model.ActionMessage;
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
import app.model.RichContentMessage;
import app.model.StickerItemInfo;
import app.model.StoryQuestionMessage;
import app.model.TranslateStatus;
import app.model.CaltaNiaMessageModel;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

public abstract class MessageModelHelper {
    /**
     * Wraps the model in a one-item Observable mapped by PersistMessageFunction(1) and runs it
     * through AsyncExecutor, tied to the given lifecycle. The returned Disposable lets the caller
     * cancel it, and the two callbacks receive the outcome.
     */
    public static Disposable asyncPersistSnsMessage(final MessageModel messageModel,
                                                      com.trello.rxlifecycle3.LifecycleTransformer bindViewLifecycle,
                                                      AsyncSuccessCallback successCallback,
                                                      AsyncErrorCallback errorCallback) {
        return AsyncExecutor.executeAsync(Observable.just(messageModel).map(new PersistMessageFunction(1)), bindViewLifecycle,
                successCallback, errorCallback);
    }

    /**
     * For a sent message, status 1 gives Sending, 0 or 2 give SendSuccess and 3 gives SendFailed;
     * any other value, such as 5, stays Nil. A received message is always ReceiveSuccess, whatever
     * its status.
     */
    private static MessageModelState convertMessageModelState(int chatSDKMessageStatus, boolean send) {
        MessageModelState messageModelState = MessageModelState.Nil;
        if (send) {
            if (chatSDKMessageStatus == 1) {
                messageModelState = MessageModelState.Sending;
            } else {
                if (chatSDKMessageStatus != 0 && chatSDKMessageStatus != 2) {
                    if (chatSDKMessageStatus == 3) {
                        messageModelState = MessageModelState.SendFailed;
                    }
                } else {
                    messageModelState = MessageModelState.SendSuccess;
                }
            }
        } else {
            messageModelState = MessageModelState.ReceiveSuccess;
        }
        return messageModelState;
    }

    /**
     * The cursor must already sit on a row that has the TEXT and TYPE columns plus those read in
     * updateToMessageModel. The method never returns null, because unknown types fall back to
     * MessageBase.
     */
    public static MessageModel createMessageModel(Cursor cursor, long curUserID) {
        String messageText = cursor.getString(cursor.getColumnIndex("TEXT"));
        int messageType = cursor.getInt(cursor.getColumnIndex("TYPE"));

        MessageModel messageModel = null;

        // The classes chosen here must match the casts in updateToMessageModel's switch, or that
        // cast throws ClassCastException. Types 10, 11 and 12 share GiftItemInfo, and type 23
        // falls to default on both sides as MessageBase.
        switch (messageType) {
            case 0:
                messageModel = new MessageBase();
                break;
            case 6:
                messageModel = new CategoryItem();
                break;
            case 46:
                messageModel = new StickerItemInfo();
                break;
            case 10:
            case 11:
            case 12:
                messageModel = new GiftItemInfo();
                break;
            case 36:
                //  ***************问答图片模块*****************//
                messageModel=new StoryQuestionMessage();
                break;
            case 401:
                messageModel = new ActionMessage();
                break;
            case 16:
                messageModel = new ImageMessageItem();
                break;
            case 17:
                messageModel = new InviteVideoChatMessageModel();
                break;
            case 13:
                messageModel = new GiftInfo();
                break;
            case 2:
                messageModel = new PictureMessage();
                break;
            case 3:
                messageModel = new CardItemInfo();
                break;
            case 18:
                messageModel = new ManagerMessageItem();
                break;
            case 19:
                messageModel = new ChatItemInfo();
                break;
            case 20:
                messageModel = new AudioItemInfo();
                break;
            case 24:
                messageModel = new RichContentMessage();
                break;
            case 22:
                messageModel = new RedPacketItemInfo();
                break;
            case 302:
                messageModel = new CaltaNiaMessageModel();
                break;
            default:
                messageModel = new MessageBase();
                break;


        }
        // The returned value is ignored because updateToMessageModel fills this same object in
        // place.
        updateToMessageModel(cursor, messageType, messageText, curUserID, messageModel);

        return messageModel;
    }

    /**
     * A Boolean value is used as is; anything else goes through Boolean.parseBoolean on its text.
     * A missing key or a null JSON object yields "", which parses to false.
     */
    private static boolean isMessageSyncSent(JSONObject msgJson) {
        boolean isSynSend = false;
        try {
            Object sendSys = valueForKey("message-sync-from-Server", msgJson);
            if (sendSys instanceof Boolean) {
                isSynSend = (Boolean) sendSys;
            } else {
                isSynSend = Boolean.parseBoolean(sendSys.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSynSend;
    }

    /**
     * Runs MarkThreadReadOnSubscribe(thread, 1) through AsyncExecutor and returns at once, with no
     * callback to report when it finishes.
     */
    public static void markAllMessageAsReader(co.weldania.core.dao.Thread thread) {
        Observable tObservable = Observable.create(new MarkThreadReadOnSubscribe(thread, 1));
        AsyncExecutor.executeAsync(tObservable);
    }

    /**
     * Reads a flag leniently. A Boolean is used directly, and other values are parsed from their
     * text, so "TRUE" gives true and "yes" gives false. A missing key gives "", so false, and any
     * exception is printed and also gives false.
     */
    public static boolean parserBoolean(final String key, final JSONObject json) {
        Object object;
        boolean result = false;
        try {
            object = valueForKey(key, json);
            if (object instanceof Boolean) {
                result = ((Boolean) object).booleanValue();
            } else if (object != null) {
                result = Boolean.parseBoolean(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns -1 when the value can't be read. A missing key gives "", which Long.parseLong
     * rejects, so the result is -1. A JSON Integer such as 42 is not a Long, so it goes through
     * its text "42" and comes out as 42. A Double 1.5 fails to parse and also yields -1.
     */
    public static long parserLong(final String key, final JSONObject json) {
        Object object;
        long result = -1;
        try {
            object = valueForKey(key, json);
            if (object instanceof Long) {
                result = ((Long) object).longValue();
            } else if (object != null) {
                result = Long.parseLong(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 硬盘保存的消息
    public static void persistSnsMessage(MessageModel messageModel) {
        // Runs synchronously on the calling thread. It does nothing when the model has no DAO
        // Message attached.
        Message messageDao = updateToMessage(messageModel);
        if (messageDao != null) {
            DaoCore.daoSession.getMessageDao().update(messageDao);
        }
    }

    /**
     * Changes the attached Message in place and returns it, or returns null when there is none.
     * Only played, translateText for MessageBase models, and the two resource paths for
     * AttachmentMessageModel are copied.
     */
    private static Message updateToMessage(MessageModel messageModel) {
        Message messageDao = messageModel.getMessage();
        if (messageDao != null) {
            messageDao.setIsPlayed_sns(messageModel.played);

            if (messageModel instanceof MessageBase) {
                messageDao.setTranslateText_sns(((MessageBase) messageModel).translateText);
            }
            if (messageModel instanceof AttachmentMessageModel) {
                AttachmentMessageModel attachmentMessageModel = (AttachmentMessageModel) messageModel;
                messageDao.setResourcesPath(attachmentMessageModel.resourcesPath);
                messageDao.setThumbnailResourcesPath(attachmentMessageModel.thumbnailResourcesPath);
            }
        }
        return messageDao;
    }

    private static MessageModel updateToMessageModel(Cursor cursor, int messageType, String messageText, long curUserId, MessageModel messageModel) {
        String entityId = cursor.getString(cursor.getColumnIndex("ENTITY_ID"));
        long senderId = cursor.getLong(cursor.getColumnIndex("SENDER_ID"));
        String translateTextSns = cursor.getString(cursor.getColumnIndex("TRANSLATE_TEXT_SNS"));
        String resourcesPath = cursor.getString(cursor.getColumnIndex("RESOURCES_PATH"));
        String thumbnailResourcesPath = cursor.getString(cursor.getColumnIndex("THUMBNAIL_RESOURCES_PATH"));
        long date = cursor.getLong(cursor.getColumnIndex("DATE"));
        int extension = cursor.getInt(cursor.getColumnIndex("CATEGORY_ID"));
        // STATUS is read inside a try, so if the read fails the status stays 0, which for a sent
        // message maps to SendSuccess.
        int messageStatus = 0;
        try {
            messageStatus = cursor.getInt(cursor.getColumnIndex("STATUS"));
        } catch (Exception e) {

        }
        // Blank or malformed TEXT leaves messageJson null. valueForKey then returns "" for every
        // key, so string fields come out as "" rather than null.
        JSONObject messageJson = null;
        try {
            if (!TextUtils.isEmpty(messageText)) {
                messageJson = new JSONObject(messageText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs before the type switch, so any field that both set ends up with the switch's
        // value.
        MessageParser.parseModel(extension, messageJson, messageModel);

        // The message counts as sent only when its SENDER_ID equals the current user's id; every
        // other row is treated as received.
        boolean isSend = false;
        if (senderId == curUserId) {
            isSend = true;
        }
        switch (messageType) {
            case 0:
                MessageBase msg = (MessageBase) messageModel;
                {
                    msg.messageType = isSend ? MessageType.SentText : MessageType.ReceivedText;
                    msg.text = (String) valueForKey("text", messageJson);
                    msg.translateText = translateTextSns;
                    // The translation status follows the TRANSLATE_TEXT_SNS column: non-empty
                    // means TranslateSuccess, otherwise NoTranslate.
                    if (StringUtils.isNotEmpty(translateTextSns)) {
                        msg.setTranslateStatus(TranslateStatus.TranslateSuccess);
                    } else {
                        msg.setTranslateStatus(TranslateStatus.NoTranslate);
                    }
                    // All four extras share one try, so one failed cast skips the rest. For
                    // example, if "image-url" holds a number, the cast throws and message-title,
                    // web-title and web-url are never put.
                    try {
                        Object imageUrl = valueForKey("image-url", messageJson);
                        msg.putExtra("image-url", (String) imageUrl);

                        Object messageTitle = valueForKey("message-title", messageJson);
                        msg.putExtra("message-title", (String) messageTitle);

                        Object messageWebTitle = valueForKey("web-title", messageJson);
                        msg.putExtra("web-title", (String) messageWebTitle);

                        Object webUrl = valueForKey("web-url", messageJson);
                        msg.putExtra("web-url", (String) webUrl);
                    } catch (Exception exception) {
                    }

                    msg.textAction = (String) valueForKey("text-action", messageJson);
                    msg.textJid = (String) valueForKey("text-jid", messageJson);
                    // Any parse failure leaves translationConfig as it was.
                    try {
                        // sensitive_info holds JSON text, which Gson decodes into a FilterResult.
                        String data = (String) valueForKey("sensitive_info", messageJson);
                        msg.translationConfig = new Gson().fromJson(data, FilterResult.class);
                    } catch (Exception e) {
                    }
                }
                break;
            case 6:
                CategoryItem sticker = (CategoryItem) messageModel;
                {
                    // A sticker row fills icon from sticker-url, id from res-id, and name from
                    // text.
                    sticker.icon = (String) valueForKey("sticker-url", messageJson);
                    sticker.id = (String) valueForKey("res-id", messageJson);
                    sticker.messageType = isSend ? MessageType.SentSticker : MessageType.ReceivedSticker;

                    sticker.name = (String) valueForKey("text", messageJson);
                }
                break;
            case 46:
                StickerItemInfo storyCall = (StickerItemInfo) messageModel;
                {
                    // Type 46 sets only the message type, StoryCall, whatever the direction; no
                    // JSON keys are read.
                    storyCall.messageType = MessageType.StoryCall;
                }
                break;
            //  ***************问答图片模块*****************//
            case 36:
                StoryQuestionMessage question=(StoryQuestionMessage) messageModel;{
                    question.messageType=MessageType.StoryQuestion;
                    question.text = (String) valueForKey("text", messageJson);

                }
                break;
            case 20:
                AudioItemInfo voice = (AudioItemInfo) messageModel;
                {
                    String text = (String) valueForKey("text", messageJson);
                    // Type 20 is always ReceivedPicAskforGift, even when the current user sent it.
                    voice.messageType = MessageType.ReceivedPicAskforGift;
                    voice.replied = parserBoolean("message-reply", messageJson);

                    voice.thumbnailResourcesPath = thumbnailResourcesPath;
                    // Appending "" turns a missing key into "", a JSON null into "null", and
                    // numbers into their text, so unlike the String casts these lines never throw.
                    voice.thumbnailUrl = valueForKey("thumbnail-url", messageJson) + "";
                    voice.resourcesPath = resourcesPath;
                    voice.resourceUrl = valueForKey("image-url", messageJson) + "";
                    voice.giftId = valueForKey("gift-id", messageJson) + "";
                }
                break;
            case 3:
                CardItemInfo card = (CardItemInfo) messageModel;
                {
                    card.messageType = isSend ? MessageType.SentVoice : MessageType.ReceivedVoice;
                    try {
                        // String.valueOf lets a numeric audio-length work: 12 becomes "12", then
                        // 12. A missing key gives "", which fails to parse and leaves duration
                        // unchanged.
                        card.duration = Long.parseLong(String.valueOf(valueForKey("audio-length", messageJson)));
                    } catch (Exception e) {
                    }
                    // playing is reset on every load, so no row comes back already playing.
                    card.playing = false;
                    card.resourcesPath = resourcesPath;
                    card.resourceUrl = valueForKey("audio-url", messageJson) + "";
                }
                break;
            case 19://搭讪礼物消息
                ChatItemInfo chatItem = (ChatItemInfo) messageModel;
                {
                    chatItem.giftId = (String) valueForKey("gift-id", messageJson);
                    chatItem.messageType = isSend ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
                    chatItem.text = (String) valueForKey("text", messageJson);
                    boolean is_activity = parserBoolean("is_activity", messageJson);
                    boolean msgReview = parserBoolean("message-reply", messageJson);
                    chatItem.replied=msgReview;
                    try {
                        // gift-price is cast to String first, so "50" gives 50. A numeric 50 makes
                        // the cast throw inside the try and leaves giftPrice unchanged.
                        chatItem.giftPrice = Integer.parseInt((String) valueForKey("gift-price", messageJson));
                    } catch (Exception e) {
                    }
                }
                break;
            case 12:
            case 11:
            case 10:

                GiftItemInfo giftItem = (GiftItemInfo) messageModel;
                {
                    giftItem.messageType = isSend ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;
                    // callState starts at INITIAL and the finally block always assigns it. A
                    // missing key, whose "" makes CallState.valueOf throw, or an unknown name
                    // therefore leaves INITIAL.
                    CallState videoStatus = CallState.INITIAL;
                    try {
                        String videoCallStatus = (String) valueForKey("videoCallStatus", messageJson);
                        videoStatus = CallState.valueOf(videoCallStatus);
                    } catch (Exception e) {

                    } finally {
                        giftItem.callState = videoStatus;
                    }

                    // Only type 10 carries a duration. It comes from the "duration" string, or,
                    // when that is empty, from the raw TEXT column. For example, TEXT "65" fails
                    // JSON parsing, so messageJson is null and "duration" reads "", and the
                    // fallback parses 65. Text that isn't a number gives 0.
                    if (messageType == 10) {
                        {
                            String reason = (String) valueForKey("duration", messageJson);
                            if (!TextUtils.isEmpty(reason)) {
                                try {
                                    giftItem.duration = Long.parseLong(reason);
                                } catch (Exception e) {
                                    giftItem.duration = 0L;
                                }
                            } else {
                                try {
                                    if (StringUtils.isNotEmpty(messageText)) {
                                        giftItem.duration = Long.parseLong(messageText);
                                    }
                                } catch (Exception e) {
                                    giftItem.duration = 0L;
                                }
                            }
                        }
                    }
                }
                break;
            case 13: //消息是发送礼物的类型
                GiftInfo giftInfo = (GiftInfo) messageModel;
                {
                    giftInfo.giftId = (String) valueForKey("gift-id", messageJson);
                    Object giftPrice = valueForKey("gift-price", messageJson);
                    // Only sent gifts keep a price, and only when gift-price is a JSON number:
                    // sent with 30 gives 30, while the string "30" or any received gift gives 0.
                    giftInfo.price = isSend && giftPrice instanceof Number ? ((Number) giftPrice).intValue() : 0;
                    giftInfo.isVip = isSend && parserBoolean("gift-vip", messageJson);
                    // askFor is changed only when the key holds a real Boolean; otherwise it keeps
                    // its earlier value.
                    if (valueForKey("message-gift-isaskfor", messageJson) instanceof Boolean) {
                        giftInfo.askFor = (boolean) valueForKey("message-gift-isaskfor", messageJson);
                    }
                    giftInfo.source = (String) valueForKey("gift_source", messageJson);
                    giftInfo.sid = (String) valueForKey("sid", messageJson);

                    giftInfo.messageType = isSend ? MessageType.SentGift : MessageType.ReceivedGift;
                    // parserLong leaves forMessageId at -1 when for-msg-id is missing or not
                    // numeric.
                    giftInfo.forMessageId = parserLong("for-msg-id", messageJson);
                }

                break;

            case 401: //朋友消息
                ActionMessage actionMessage = (ActionMessage) messageModel;
                {
                    // Friend action rows use FriendsAction whatever the direction.
                    actionMessage.messageType = MessageType.FriendsAction;
                    actionMessage.text = (String) valueForKey("text", messageJson);
                    actionMessage.name = (String) valueForKey("name", messageJson);
                }
                break;
            case 16://视频
                ImageMessageItem imageMessageItem = (ImageMessageItem) messageModel;
                {
                    imageMessageItem.messageType = isSend ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
                    imageMessageItem.thumbnailResourcesPath = thumbnailResourcesPath;
                    imageMessageItem.thumbnailUrl = valueForKey("thumbnail-url", messageJson) + "";
                    imageMessageItem.resourcesPath = resourcesPath;
                    imageMessageItem.resourceUrl = valueForKey("video-url", messageJson) + "";
                }
                break;
            case 17:
                InviteVideoChatMessageModel msgModel = (InviteVideoChatMessageModel) messageModel;
                {
                    // The text comes from an app string resource rather than the JSON, so
                    // MiApp.app must be set before rows of type 17 are loaded.
                    msgModel.text = MiApp.app.getResources().getString(R.string.invite_video_chat_message);
                    msgModel.messageType = isSend ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
                }
                break;
            // 管理人员发送的消息
            case 18:
                ManagerMessageItem messageItem = (ManagerMessageItem) messageModel;
                {
                    messageItem.messageType = MessageType.ManagerMsg;
                    messageItem.content = (String) valueForKey("text", messageJson);
                    messageItem.title = (String) valueForKey("message-title", messageJson);
                    messageItem.actionUrl = (String) valueForKey("text-action", messageJson);
                    // important changes only when message-pop holds a Boolean.
                    if (valueForKey("message-pop", messageJson) instanceof Boolean) {
                        messageItem.important = (boolean) valueForKey("message-pop", messageJson);
                    }
                }
                break;

            case 2://图片
                PictureMessage pictureMessage = (PictureMessage) messageModel;
                {
                    pictureMessage.messageType = isSend ? MessageType.SentPicture : MessageType.ReceivedPicture;

                    pictureMessage.thumbnailResourcesPath = thumbnailResourcesPath;
                    pictureMessage.thumbnailUrl = valueForKey("thumbnail-url", messageJson) + "";
                    pictureMessage.resourcesPath = resourcesPath;
                    pictureMessage.resourceUrl = valueForKey("image-url", messageJson) + "";

                }
                break;
            case 24:
                RichContentMessage richContentMessage = (RichContentMessage) messageModel;
                {
                    richContentMessage.messageType = MessageType.RichContentMsg;
                    // String.valueOf turns a missing key into "" and a JSON null into "null". For
                    // message-action, a missing key gives "", which fails to parse and leaves
                    // action unchanged.
                    richContentMessage.url = String.valueOf(valueForKey("message-action-url", messageJson));
                    richContentMessage.imageUrl = String.valueOf(valueForKey("image-url", messageJson));
                    richContentMessage.actionTitle = String.valueOf(valueForKey("message-action-title", messageJson));
                    richContentMessage.richContent = String.valueOf(valueForKey("message-rich-content", messageJson));
                    richContentMessage.title = String.valueOf(valueForKey("message-title", messageJson));
                    try {
                        richContentMessage.action = Integer.parseInt((String.valueOf((valueForKey("message-action", messageJson)))));
                    } catch (Exception e) {
                    }
                }
                break;
            case 22:
                RedPacketItemInfo redPacketItemInfo = (RedPacketItemInfo) messageModel;
                {
                    // Type 22 is shown with the ManagerMsg type.
                    redPacketItemInfo.messageType = MessageType.ManagerMsg;
                    redPacketItemInfo.text = (String) valueForKey("text", messageJson);
                    String jid = (String) valueForKey("jid", messageJson);
                    String liveId = (String) valueForKey("liveId", messageJson);
                    String sid = (String) valueForKey("sid", messageJson);
                }
                break;
            case 302:
                CaltaNiaMessageModel caltaNiaMessageModel = (CaltaNiaMessageModel) messageModel;
                {
                    caltaNiaMessageModel.messageType = MessageType.CaltaNiaMsg;
                    // This type reads camelCase keys, unlike the hyphenated keys used by the other
                    // types.
                    caltaNiaMessageModel.url = String.valueOf(valueForKey("webUrl", messageJson));
                    caltaNiaMessageModel.imageUrl = String.valueOf(valueForKey("imageUrl", messageJson));
                    caltaNiaMessageModel.title = String.valueOf(valueForKey("messageTitle", messageJson));
                    caltaNiaMessageModel.subtitle = String.valueOf(valueForKey("messageText", messageJson));
                }
                break;
            // Type 23 and any unknown type are filled like type 0 text, but without the extras,
            // text-action, text-jid or sensitive_info.
            case 23:
            default:
                MessageBase messageBase = (MessageBase) messageModel;
                {
                    messageBase.messageType = isSend ? MessageType.SentText : MessageType.ReceivedText;
                    messageBase.text = (String) valueForKey("text", messageJson);
                    messageBase.translateText = translateTextSns;
                    if (StringUtils.isNotEmpty(translateTextSns)) {
                        messageBase.setTranslateStatus(TranslateStatus.TranslateSuccess);
                    } else {
                        messageBase.setTranslateStatus(TranslateStatus.NoTranslate);
                    }
                }
                break;
        }

        boolean isSyncSend = isMessageSyncSent(messageJson);
        // entityId, date and state are set after the switch, so they apply to every type.
        messageModel.entityId = entityId;
        messageModel.date = date;

        // 设置状态
        messageModel.setState(convertMessageModelState(messageStatus, isSend));

        // IS_PLAYED_SNS is read inside a try; a failed read leaves 0. Only exactly 1 counts as
        // played.
        int playedSns = 0;
        try {
            playedSns = cursor.getInt(cursor.getColumnIndex("IS_PLAYED_SNS"));
        } catch (Exception e) {
        }

        // 是否播放
        messageModel.played = (playedSns == 1);

        return messageModel;
    }

    /**
     * 从消息 JSON 中取值，取不到时返回空字符串
     */
    private static Object valueForKey(String key, JSONObject messageJson) {
        // Present values come back with their stored JSON type, such as String, Integer, Long,
        // Double or Boolean, which is why callers cast or convert them. A JSONException from get
        // is swallowed, and the "" default is returned.
        Object value = "";
        if (messageJson == null) {
            return value;
        }
        try {
            if (messageJson.has(key)) {
                return messageJson.get(key);
            }
        } catch (JSONException ignored) {
        }
        return value;
    }
}
