package app.conversation

import app.chat.model.ActiveThreadHolder

/**
 * A conversation list that shows a thread's row again when the thread or its last message changes.
 */
interface ConversationObserver {
    fun updateConversation(holder: ActiveThreadHolder)
}
