package com.nordenor.chat.module.messages.onlinestatus

import com.nordenor.chat.module.chat.header.MessageChatHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Online status loads for the chat screen. */
object OnlineStatusLoader {
    /**
     * Asks once for the header's peer status; the header shows it, and the flow emits whether
     * anyone came online.
     */
    @JvmStatic
    fun headerStatusFlow(header: MessageChatHeader): Flow<Boolean> = flow { HeaderOnlineStatusCollector(header)(this) }
}
