/*
 * Fetches the online status of one chat header and emits through the given collector whether it
 * succeeded. On a valid reply the header's onlineStatus is replaced by a new OnlineStatusInfo. An
 * invalid jid or a failed or empty reply emits false and leaves the header unchanged.
 */
package com.nordenor.chat.module.messages.onlinestatus

import android.text.TextUtils

import com.nordenor.chat.module.api.ApiProviderKt
import com.nordenor.chat.module.chat.header.MessageChatHeader

import java.util.Objects

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class HeaderOnlineStatusCollector(private val header: MessageChatHeader) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        val requestSource = OnlineStatusHelper.createRequestSource(header)
        if (TextUtils.isEmpty(requestSource)) {
            collector.emit(false)
            return
        }
        // The single jid goes in the second array, the slot observeOnlineStatus uses for anchor
        // jids. The empty catch swallows request errors, so firstOrNull yields null and false is
        // emitted below.
        val response = ApiProviderKt.requestMultiOnlineStatus(null, arrayOf(requestSource!!))
            .catch { exception ->

            }
            .firstOrNull()
        Objects.toString(response)
        if (response == null || response.status != 1 || response.onlineStatusInfo == null || response.onlineStatusInfo.size == 0) {
            collector.emit(false)
            return
        }
        val info = response.onlineStatusInfo[0]
        val onlineStatusInfo = OnlineStatusInfo()
        onlineStatusInfo.timestamp = info.offlineTime
        onlineStatusInfo.status = info.onlineStatus
        header.onlineStatus = onlineStatusInfo
        collector.emit(true)
    }
}
