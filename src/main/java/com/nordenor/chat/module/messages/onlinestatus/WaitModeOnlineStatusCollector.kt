/*
 * Refreshes one chat header's online status with a wait-mode request and emits the server's
 * waitMode flag rather than a success flag.
 */
package com.nordenor.chat.module.messages.onlinestatus

import com.nordenor.chat.module.api.ApiProviderKt
import com.nordenor.chat.module.chat.header.MessageChatHeader

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class WaitModeOnlineStatusCollector(private val header: MessageChatHeader) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        // An invalid jid is sent as an empty string instead of being skipped; the trailing 1
        // equals REQUEST_TYPE_WAIT_MODE, and swallowed errors become a null response.
        val response = ApiProviderKt.requestMultiOnlineStatus(null, arrayOf(OnlineStatusHelper.createRequestSource(header) ?: ""), 1)
            .catch { exception ->

            }
            .firstOrNull()
        if (response == null || response.status != 1 || response.onlineStatusInfo == null || response.onlineStatusInfo.size == 0) {
            collector.emit(false)
            return
        }
        val info = response.onlineStatusInfo[0]
        var onlineStatusInfo = header.onlineStatus
        // Unlike HeaderOnlineStatusCollector, an existing OnlineStatusInfo is updated in place.
        if (onlineStatusInfo == null) {
            onlineStatusInfo = OnlineStatusInfo()
            onlineStatusInfo.timestamp = info.offlineTime
            onlineStatusInfo.status = info.onlineStatus
            header.onlineStatus = onlineStatusInfo
        } else {
            onlineStatusInfo.status = info.onlineStatus
            onlineStatusInfo.timestamp = info.offlineTime
        }
        // False here means either a failed request or waitMode false in the reply.
        collector.emit(info.waitMode)
    }
}
