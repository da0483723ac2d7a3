/*
 * Sends one automatic greeting to a chat partner with whom at most one message is stored locally,
 * then asks the server for an automatic reply, counting hits per account up to six. sendAutoGreet
 * checks the local thread and message tables, gets the greeting list, picks one entry at random,
 * stores it as a text message and requests the reply. The greeting list comes from the in-memory
 * cachedInfos when localeString matches the device language, otherwise from the server, whose
 * successful answer refills both fields. tryPreloadAutoGreetInfo can fill that cache ahead of
 * time.
 */
package api.mapping

import android.text.TextUtils
import app.chat.event.ChatEvent
import app.chat.message3.TextMessageSender
import app.config.ConfigStore
import app.session.CoinPriceHelper
import async.AsyncExecutor
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.MessageDao
import co.weldania.core.dao.ThreadDao
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.utility.CollectionUtils
import timber.log.Timber as Peer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.StringUtils
import java.util.Random

class AutoGreetManager {

    companion object {
        /**
         * Compared with the stored hit count: a reply is requested only while the count is below
         * six, so after the sixth counted hit no more are requested.
         */
        private const val MAX_AUTO_REPLY_COUNT = 6

        /** The greeting list, once the history check let the greeting go on. */
        @JvmStatic
        fun loadGreetInfoSource(manager: AutoGreetManager, start: Boolean?): Observable<Array<VCProto.MsgAutoGreetInfo>?> =
            manager.loadGreetInfoSource()

        /** Counts a hit reply of the server against the six allowed ones. */
        @JvmStatic
        fun processReplyResponse(manager: AutoGreetManager, response: VCProto.MsgAutoGreetReplyResponse): Any {
            // Status 1 marks success and msgFlag 1 a hit; only a hit increments the stored
            // counter.
            if (response.status == 1) {
                if (response.msgFlag == 1) {
                    val count = ConfigStore.getInstance().prefs.getInt(getReplyCountKey(), 0)
                    // A negative stored value counts as 0, so a stored 2 becomes 3 and a stored -1
                    // becomes 1.
                    ConfigStore.getInstance().saveInt((if (count > 0) count else 0) + 1, getReplyCountKey())
                    Peer.i("处理自动回复消息成功！概率命中")
                } else {
                    Peer.i("处理自动回复消息成功！未命中")
                }
            } else {
                Peer.w("处理自动回复消息失败！")
            }
            return Unit
        }

        @JvmStatic
        val instance: AutoGreetManager by lazy { AutoGreetManager() }

        @JvmStatic
        fun getReplyCountKey(): String {
            // The key carries the account jid so each account keeps its own hit count; without
            // account info all share one key.
            return if (CoinPriceHelper.getManager().accountInfo != null) {
                StringUtils.concat("auto_message_reply_count_", CoinPriceHelper.getManager().accountInfo!!.jid)
            } else {
                "auto_message_reply_count"
            }
        }
    }

    /**
     * Language code the cache was filled for; the cache is reused only while this matches the
     * device language.
     */
    var localeString: String? = null
    var cachedInfos: Array<VCProto.MsgAutoGreetInfo>? = null

    fun sendAutoGreet(targetJid: String, callback: ApiCallback<ChatEvent>? = null) {
        // Emits true only when there is no history; otherwise it completes empty, so the list
        // loading and the sending below never run.
        val observable = Observable.create<Boolean> { emitter ->
            // Greeting is only sent when at most one message was exchanged with the target;
            // a failing lookup counts as existing history.
            var hasHistory = true
            try {
                val threads = DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread::class.java)
                    .where(ThreadDao.Properties.EntityID.eq(targetJid))
                    .build()
                    .list()
                // Only the first thread for the jid is checked; one stored message (e.g. a single
                // incoming one) still allows the greeting, two or more do not.
                hasHistory = if (CollectionUtils.isNotEmpty(threads)) {
                    val id = threads[0].id
                    DaoCore.daoSession.queryBuilder(Message::class.java)
                        .where(MessageDao.Properties.ThreadId.eq("$id"))
                        .buildCount()
                        .count() > 1L
                } else {
                    false
                }
            } catch (e: Exception) {
                Peer.e(e)
            }
            if (hasHistory) {
                Peer.i("无需自动发送问候消息!已和该用户收发过消息")
                emitter.onComplete()
            } else {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }.flatMap { loadGreetInfoSource(this, it) }
            .map { pickRandomGreetInfo(targetJid, callback, it!!) }
        // Empty success and error handlers are passed, so outcomes here are ignored.
        AsyncExecutor.executeAsync(observable, { }, { })
    }

    fun tryPreloadAutoGreetInfo() {
        // Emits one item without completing, so preloadGreetInfos runs once per call.
        val observable = Observable.create<Any> { emitter -> emitter.onNext(Any()) }
            .map { preloadGreetInfos(it) }
        AsyncExecutor.executeAsync(observable, { }, { })
    }

    /** The greeting list for the device language, from the cache or the server; HomeActivity loads it off the main thread. */
    fun getAllOnlineGameSequence(): Array<VCProto.MsgAutoGreetInfo> =
        loadGreetInfoSource().blockingFirst() ?: emptyArray()

    /** Keeps a loaded greeting list as the cache for the next auto greet. */
    fun insert(infos: Array<VCProto.MsgAutoGreetInfo>) {
        // An empty list is ignored so a filled cache is not replaced by nothing.
        if (infos.isNotEmpty()) {
            cachedInfos = infos
        }
    }

    private fun loadGreetInfoSource(): Observable<Array<VCProto.MsgAutoGreetInfo>?> {
        val locale = AppHolder.getApp().resources.configuration.locale.language
        // Switching the device language, e.g. from "en" to "de", forces a new server request even
        // with a filled cache.
        return if (TextUtils.equals(locale, localeString) && CollectionUtils.isNotEmpty(cachedInfos)) {
            Observable.just(cachedInfos!!)
        } else {
            // Each server answer passes through storeLoadedGreetInfos, which refreshes the cache
            // on success.
            ApiHelper.requestMsgAutoGreetList(locale).map { response -> storeLoadedGreetInfos(this, locale, response) }
        }
    }

    private fun preloadGreetInfos(data: Any): Any {
        val appLocale = AppHolder.getApp().resources.configuration.locale.language
        // Requests only when the cache is stale or empty, with the same condition as
        // loadGreetInfoSource.
        if (!TextUtils.equals(appLocale, localeString) || !CollectionUtils.isNotEmpty(cachedInfos)) {
            ApiHelper.requestMsgAutoGreetList(appLocale, GreetListCallback(this, appLocale))
        }
        return data
    }

    private fun storeLoadedGreetInfos(manager: AutoGreetManager, locale: String, data: VCProto.MsgAutoGreetListResponse?): Array<VCProto.MsgAutoGreetInfo>? {
        // On failure the cache is left untouched and an empty array is returned, so
        // pickRandomGreetInfo sends nothing.
        return if (data != null && data.status == 1) {
            manager.localeString = locale
            manager.cachedInfos = data.msgGreetInfo
            manager.cachedInfos
        } else {
            emptyArray()
        }
    }

    private fun pickRandomGreetInfo(targetJid: String, callback: ApiCallback<ChatEvent>?, data: Array<VCProto.MsgAutoGreetInfo>): Array<VCProto.MsgAutoGreetInfo> {
        if (CollectionUtils.isNotEmpty(data)) {
            // Index lies in [0, size), e.g. 0 to 4 for five entries.
            val randomIndex = Random().nextInt(data.size)
            val msg = data[randomIndex]
            Peer.i("随机到消息索引 randomIndex = $randomIndex , 消息为:$msg")

            MessageChatManager.get().messageFilter
            // Finds the thread for the target, stores the greeting text there, then requests the
            // reply; work runs on the io scheduler and the result is handled on the main thread.
            ChatRequests.createUserObservable(targetJid)
                .flatMapObservable { thread -> TextMessageSender.addTextMessage(thread, msg.userMsg, callback) }
                .flatMap<VCProto.MsgAutoGreetReplyResponse> {
                    Peer.i("数据库记录消息成功！消息为:$msg")
                    // E.g. a stored count of 5 still requests a reply, 6 does not.
                    if (ConfigStore.getInstance().prefs.getInt(getReplyCountKey(), 0) < MAX_AUTO_REPLY_COUNT) {
                        ApiHelper.requestMsgAutoGreetReply(targetJid, msg.typeId)
                    } else {
                        Peer.i("无需自动发送问候消息!最大发送数量条件不满足")
                        // Completes without an item, so processReplyResponse is not called and the
                        // counter stays as it is.
                        ObservableSource<VCProto.MsgAutoGreetReplyResponse> { observer -> observer.onComplete() }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> processReplyResponse(this, response) }, { e ->
                    Peer.e(e, "数据库记录消息失败")
                })
        }
        // The list is returned unchanged; the sending chain is subscribed on its own, so the
        // caller does not wait for it.
        return data
    }
}
