/*
 * Reports a message event to analytics, attaching the user's own earlier outgoing message in the
 * same conversation when it falls within ten minutes of the new one. It first fills
 * RecentMessageCache for the jid from storage on a cache miss, then reads the cached entry and
 * passes either its ID and text or nulls to EventTracker.logMessageReceived. MessageSendLogger
 * updates the same cache after successful sends.
 */
package app.chat2

import android.text.TextUtils
import app.analytics.EventTracker
import app.session.SessionUtils
import co.weldania.core.dao.Message

/**
 * 消息发送 统计
 */
class MessageRecordSender(val jid:String?, val message: Message?, val resend: Boolean, val sourceIndex: Int?, val source: String?) {

    /**
     * Returns without logging anything when the jid is empty or the message is null.
     */
    fun send() {
        if (TextUtils.isEmpty(jid)) return
        if (message == null) return

        //缓存无消息，查询最近10分钟内自己发出的消息
        if(!RecentMessageCache.lastMessages.containsKey(jid!!)){
            // On a cache miss, keeps the first message in this list that was sent by the current
            // user and has one of the listed type codes, so the list's order decides which message
            // wins.
            val messageList = RecentMessageCache.getMessagesInLast10MinutesWithStorage(jid)

            for (m in messageList) {
                val senderJid = m.sender.entityID
                if(senderJid != SessionUtils.getMyJid()) continue
                val msgType = m.type
                if (msgType != null) {
                    if (msgType == 0 || msgType == 2 || msgType == 3
                            || msgType == 16 || msgType == 13 || msgType == 20) {
                        RecentMessageCache.lastMessages.put(jid, m)
                        break
                    }
                }
            }

            // Stores a blank Message when nothing matched, so later calls for this jid find the
            // key and skip the storage query.
            if(RecentMessageCache.lastMessages.get(jid) == null){
                RecentMessageCache.lastMessages.put(jid, Message())
            }
        }

        val lastMsg = RecentMessageCache.lastMessages.get(jid)

        // The previous message is attached only when the new type maps to a non-empty string, the
        // cached entry has an entityID, and the dates differ by less than 600000 ms: 9 minutes
        // attaches it, 11 minutes falls through.
        if(message != null && TextUtils.isEmpty(MessageTypes.toMsgType(message.type)) == false){
            if(lastMsg != null && TextUtils.isEmpty(lastMsg.entityID) == false
                    && message.date.millis - lastMsg.date.millis < 10*60*1000){
                EventTracker.logMessageReceived(lastMsg.entityID, lastMsg.textString, jid, MessageTypes.toMsgType(message.type),
                        message.threadId, resend, sourceIndex, source, message.textString)
                return
            }
        }

        // Fallback event with no previous-message fields.
        EventTracker.logMessageReceived(null, null, jid, MessageTypes.toMsgType(message.type),
                message.threadId, resend, sourceIndex, source, message.textString)
    }



}
