/*
 * Keeps each conversation's latest own message in a ConcurrentHashMap keyed by jid, shared by the
 * sender and the logger, and loads the last ten minutes of a conversation from storage.
 */
package app.chat2

import app.xmpp.MessageQueries
import co.weldania.core.dao.Message
import java.util.concurrent.ConcurrentHashMap

object RecentMessageCache {

    public const val TAG = "lbe-sec-msg-rec"

    val lastMessages: ConcurrentHashMap<String, Message?> = ConcurrentHashMap()

    fun setLastMessage(jid: String, message: Message?) {
        // A null message leaves any existing entry unchanged.
        message?.let {
            lastMessages.put(jid, it)
        }
    }

    /**
     * 查询与 jid 的会话中最近10分钟内的消息
     */
    internal fun getMessagesInLast10MinutesWithStorage(jid: String?): List<Message> {
        if (jid == null) return ArrayList()
        val now = System.currentTimeMillis()
        // The window runs from 600000 ms before now up to now; a null jid or a missing thread
        // gives an empty list.
        val startTs = now - 10*60*1000
        val thread = MessageQueries.shared().getThreadByEntityId(jid)
        return if (thread == null) {
            ArrayList()
        } else {
            MessageQueries.queryMessagesInRange(thread.id.toLong(), startTs, now) as List<Message>
        }
    }

}
