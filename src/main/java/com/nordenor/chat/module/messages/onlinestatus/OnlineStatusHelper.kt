/*
 * Builds online-status requests from lists of chat participants, writes the server's replies back
 * onto them, and turns a stored offline time into "last seen" text. observeOnlineStatus filters
 * and caps the jids through createRequestJids and makes one request on the IO dispatcher. It then
 * indexes the reply by jid, updates the matching sources and emits true, or emits false on empty
 * input or a failed reply. getOfflineStatusText later reads the stored timestamp.
 */
package com.nordenor.chat.module.messages.onlinestatus

import android.text.TextUtils

import androidx.collection.ArrayMap

import co.weldania.xmpp.XMPPManager

import app.xmpp.XmppConfig

import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.api.ApiProviderKt
import com.nordenor.chat.module.api.protocol.nano.VCProto

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import jid.JidUtils
object OnlineStatusHelper {

    private const val REQUEST_TYPE_WAIT_MODE = 1

    /**
     * 获取离线状态文案
     */
    @JvmStatic
    fun getOfflineStatusText(onlineStatusInfo: OnlineStatusInfo): String =
        if (onlineStatusInfo.timestamp <= 0L) {
            // A zero or negative timestamp gets only the generic offline text.
            AppHolder.getApp().getResources().getString(R.string.status_offline)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis > onlineStatusInfo.timestamp) {

                val diffTime = currentTimeMillis - onlineStatusInfo.timestamp
                // Minutes are truncated, e.g. a 359,999 ms gap gives 5 and still counts as just
                // now.
                val onlineTimeInMins = TimeUnit.MILLISECONDS.toMinutes(diffTime)
                when {
                    // 5 分钟内为刚刚在线
                    onlineTimeInMins <= 5 -> AppHolder.getApp().getResources().getString(R.string.offline_just_now)
                    //5分钟到1小时 xx分钟前在线
                    onlineTimeInMins <= TimeUnit.MINUTES.toMinutes(60) -> {
                        AppHolder.getApp().getResources().getString(R.string.offline_mins, onlineTimeInMins)
                    }
                    // 1小时到 1天 xx小时前在线
                    onlineTimeInMins <= TimeUnit.DAYS.toMinutes(1) -> {
                        // Hours truncate too: 150 minutes shows 2, and exactly 1440 minutes shows
                        // 24.
                        val onlineTimeInHours = TimeUnit.MINUTES.toHours(onlineTimeInMins)
                        AppHolder.getApp().getResources().getString(R.string.offline_hours, onlineTimeInHours)
                    }
                    //1天到7天 xx天前在线
                    onlineTimeInMins <= TimeUnit.DAYS.toMinutes(7) -> {
                        // E.g. 3000 minutes shows 2 days; anything over 10080 minutes falls to the
                        // long-time text.
                        val onlineTimeInDays = TimeUnit.MINUTES.toDays(onlineTimeInMins)
                        AppHolder.getApp().getResources().getString(R.string.offline_days, onlineTimeInDays)
                    }
                    //7天以上 长期离线
                    else -> {
                        AppHolder.getApp().getResources().getString(R.string.offline_long_time)
                    }
                }
            } else {
                AppHolder.getApp().getResources().getString(R.string.status_offline)
            }
        }

    /**
     * 获取单个请求用的 Jid，Jid 无效时返回 null
     */
    fun createRequestSource(source: OnlineStatusSource?): String? =
        if (JidUtils.isValidJid(source?.jid) && source != null) source.jid else null

    /**
     * Keeps non-empty jids containing the plain substring "anchor", in input order.
     */
    private fun getAnchorJids(multiOnlineStatusEnity: List<OnlineStatusSource>): List<String> {
        val result = arrayListOf<String>()
        multiOnlineStatusEnity.forEach { status ->
            if (status.jid.isNullOrEmpty()) {
                return@forEach
            }
            if (status.jid?.contains("anchor") == true) {
                result.add(status.jid ?: "")
            }
        }
        return result
    }

    /**
     * Same as getAnchorJids for "user"; a jid containing both words lands in both lists.
     */
    private fun getUserJids(multiOnlineStatusEnity: List<OnlineStatusSource>): List<String> {
        val result = arrayListOf<String>()
        multiOnlineStatusEnity.forEach { status ->
            if (status.jid.isNullOrEmpty()) {
                return@forEach
            }
            if (status.jid?.contains("user") == true) {
                result.add(status.jid ?: "")
            }
        }
        return result
    }

    private fun createRequestJids(headers: List<OnlineStatusSource>): List<String> {
        val result = arrayListOf<String>()
        headers.forEach {
            //服务器最多接收100个 Jid
            if (result.size >= 100) {
                return@forEach
            }
            val jid = it.jid
            if (jid.isNullOrEmpty()) {
                return@forEach
            }
            // 不需要获取客服的在线状态
            if (TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())) {
                return@forEach
            }
            // 不需要获取客服的在线状态
            if (TextUtils.equals(jid, XmppConfig.shared().getHelpService())) {
                return@forEach
            }
            result.add(jid)
        }
        return result
    }

    @JvmStatic
    fun observeOnlineStatus(headers: ArrayList<OnlineStatusSource>): Flow<Boolean> {//获取用户在线状态
        // An empty list returns a flow that just emits false, without the IO dispatcher.
        if (headers.isEmpty()) {
            return flow<Boolean> {
                emit(false)
            }
        } else {
            return flow {
                // Capped, filtered jids used for the request: blank or help-service-only lists emit
                // false without one.
                val jids = createRequestJids(headers)
                if (jids.isEmpty()) {
                    emit(false)
                    return@flow
                }
                // A jid containing neither substring is left out of the request; one containing
                // both is sent in both arrays.
                val userJids = jids.filter { it.contains("user") }
                val anchorJids = jids.filter { it.contains("anchor") }
                // Errors are swallowed by the empty catch, so firstOrNull yields null and false is
                // emitted; only the first value is read.
                val response =
                    ApiProviderKt.requestMultiOnlineStatus(userJids.toTypedArray(), anchorJids.toTypedArray()).catch { exception ->
                    }.firstOrNull()
                if (response == null || response.status != 1 || response.onlineStatusInfo == null || response.onlineStatusInfo.size == 0) {
                    emit(false)
                    return@flow
                }

                //构建 Jid 和返回结果的对应关系
                val jid2Status = ArrayMap<String, VCProto.OnlineStatusInfo>()
                for (info in response.onlineStatusInfo) {
                    jid2Status[info.jid] = info
                }
                //刷新当前列表中的在线状态
                val headers = ArrayList(headers)
                if (headers.isEmpty()) {
                    emit(false)
                    return@flow
                }
                for (header in headers) {
                    val jid = header.jid
                    if (jid.isNullOrEmpty()) {
                        continue
                    }
                    // 不需要获取客服的在线状态
                    if (TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())) {
                        continue
                    }
                    // 不需要获取客服的在线状态
                    if (TextUtils.equals(jid, XmppConfig.shared().getHelpService())) {
                        continue
                    }

                    // Sources whose jid is absent from the reply keep their previous status.
                    if (!jid2Status.containsKey(jid)) {
                        continue
                    }
                    val onlineStatusResponse = jid2Status[jid]
                    if (onlineStatusResponse != null) {
                        val onlineStatusInfo = header.onlineStatus
                        // A new OnlineStatusInfo is attached only when none exists; otherwise the
                        // existing object is updated in place.
                        if (onlineStatusInfo == null) {
                            val info = OnlineStatusInfo()
                            info.timestamp = onlineStatusResponse.offlineTime
                            info.status = (onlineStatusResponse.onlineStatus)
                            header.onlineStatus = info
                        } else {
                            onlineStatusInfo.status = (onlineStatusResponse.onlineStatus)
                            onlineStatusInfo.timestamp = (onlineStatusResponse.offlineTime)
                        }
                    }
                }
                // True is emitted even when no source matched a reply entry.
                emit(true)
            }.flowOn(Dispatchers.IO)
        }
    }
}
