/*
 * Logs analytics for messages the current user sends, with one instance per conversation whose jid
 * is set by the caller. The constructor reads the user's jid, coin balance and VIP flag once, so
 * every event from an instance reports those values as they were at creation. logMessageSend picks
 * a type label and price from the model's type index, and logGiftSend handles gifts directly. On
 * an exact "Success" result, both log a sent event with a running count and store the message in
 * RecentMessageCache, which MessageRecordSender reads.
 */
package app.chat2

import app.analytics.EventTracker
import app.message.MessageModel
import app.model.ChatItemInfo as GiftDemandMessage
import app.model.GiftInfo as GiftMessage
import app.model.PictureMessage
import app.model.ImageMessageItem as ShortVideoMessage
import app.model.CategoryItem as StickerMessage
import app.session.CoinManager
import app.session.SessionUtils

/**
 * 消息发送 统计
 */
class MessageSendLogger {

    /**
     * Must be set before logging; while it is null, events carry a null jid and the cache is not
     * updated.
     */
    public var jid:String? = null
    private val userId: String
    private val sessionStart: Long
    private val enabledFlag: String
    /**
     * Shared by both methods and pre-incremented, so the first successful send reports 1.
     */
    private var sendCount:Int = 0

    constructor() {
        userId = SessionUtils.getMyJid()
        // Holds the coin balance read at construction, sent unchanged with every event.
        sessionStart = CoinManager.getBalance()
        enabledFlag = if(CoinManager.isVip()) "yes" else "no"
    }

    /**
     * The type must be non-null because of the !! below, and each branch casts the model to the
     * class for its index, so a model whose index and class do not match throws.
     */
    fun logMessageSend(result: String?, errorMsg: String?, messageModel: MessageModel, resend: Boolean) {

        when (messageModel.type!!.index) {
            12 ->
                EventTracker.logSendMessage("text", enabledFlag, "", "", result, errorMsg, sessionStart, userId, jid,0, 0)
            22 ->
                EventTracker.logSendMessage("voice", enabledFlag, "", "", result, errorMsg,
                        sessionStart, userId, jid,0, 0)
            42 ->
                EventTracker.logSendMessage("image", enabledFlag, "", "", result, errorMsg,
                        sessionStart, userId, jid,(messageModel as PictureMessage).price, 0)
            52 ->
                EventTracker.logSendMessage("short_video", enabledFlag, "", "", result, errorMsg,
                        sessionStart, userId, jid,(messageModel as ShortVideoMessage).price, 0)
            62 ->
                EventTracker.logSendMessage("emoji", enabledFlag, (messageModel as StickerMessage).stickerId, "", result, errorMsg,
                        sessionStart, userId, jid,0, 0)
            72 -> {
                val giftMessage = messageModel as GiftMessage
                // Precedence: a resend wins, then a gift made from a demand, then the gift button.
                val source = if (resend) "resend" else if (giftMessage.fromDemand) "star_ask_for_gifts" else "gift_button"
                EventTracker.logSendMessage("gift", enabledFlag, "", giftMessage.giftId,
                        result, errorMsg, sessionStart, userId, jid, giftMessage.price, 0, source)
                EventTracker.logSendGiftResult(jid, "chatroom", giftMessage, "", source, "")
            }
            111 -> {
                // The invite count defaults to 0 when the account info, the anchor account or the
                // count is null.
                val coin = CoinManager.getAccountInfo()
                val count = coin?.anchorAccount?.inviteVideoCounts ?: 0
                EventTracker.logSendMessage("invite_video_chat", enabledFlag, "", "", result, errorMsg,
                        sessionStart, userId, jid,0, count)

            }
            502 ->
                EventTracker.logSendMessage("star_ask_for_gifts", enabledFlag, "", (messageModel as GiftDemandMessage).giftId,
                        result, errorMsg, sessionStart, userId, jid,(messageModel as GiftDemandMessage).giftPrice, 0)
            else -> {}
        }
        // Any other result, including null, logs only the send attempt above.
        if("Success" == result){
            EventTracker.logMessageSent(messageModel.messageId, jid, messageModel.getMessage()?.type?.let { MessageTypes.toMsgType(it) },
                    messageModel.getMessage()?.threadId, ++sendCount, null, null, messageModel.getMessage()?.textString)

            // setLastMessage ignores a null message, so the cache keeps its previous entry.
            jid?.let { RecentMessageCache.setLastMessage(it, messageModel.getMessage()) }
        }
    }

    fun logGiftSend(result: String?, errorMsg: String?, messageModel: GiftMessage, source: String?) {

        // A demand gift overrides the caller's source; both events below are logged whatever the
        // result.
        val giftSource = if(messageModel.fromDemand) "star_ask_for_gifts" else source
        EventTracker.logSendMessage("gift", enabledFlag, "", messageModel.giftId,
                result, errorMsg, sessionStart, userId, jid, messageModel.price, 0, giftSource)
        EventTracker.logSendGiftResult(jid, "chatroom", messageModel, "", giftSource, "")

        if("Success" == result){
            // The sent event fixes the type label to "gift" and adds the gift ID and price.
            EventTracker.logMessageSent(messageModel.messageId, jid, "gift", messageModel.getMessage()?.threadId, ++sendCount, messageModel.giftId, messageModel.price, "")

            jid?.let { RecentMessageCache.setLastMessage(it, messageModel.getMessage()) }
        }
    }

}
