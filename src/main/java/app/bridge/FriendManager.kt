/*
 * Listens on the main thread for type 400 chat messages in private or private-system threads and
 * acts on their text action. Friend request, accept, reject and removal actions update the local
 * friend list, log analytics and reach the registered TextSettings listeners. An AutoSendMsg
 * action with source "detail" is handed to AutoMessageObserver, and the other auto actions lead to
 * logging at most. Registration and dispatch share one callbacks list guarded by lock, and every
 * incoming event is dropped while holder is null. The companion also answers a peer's friend
 * state, from the local list first and the server second.
 */
package app.bridge

import app.analytics.EventTracker
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import co.weldania.core.dao.Message
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.RequestParams
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.utility.UIHelper
import app.xmpp.ChatCore
import app.chat.event.ChatEvent
import app.chat.event.EventType
import chat.gate.MessageFilters
import handler.AutoMessageObserver
import app.report.BaseRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Objects
import app.fragment.FriendStatus
import util.MapBuilder
import types.ThreadType
import app.session.SessionManager
import app.friends.FriendActions
import app.billing3.CoinStoreLauncher
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto

class FriendManager {
    var holder: BaseRepository? = null
    /**
     * Listeners told about friend changes; read and written only inside synchronized(lock), so
     * registering from another thread cannot interleave with a dispatch loop.
     */
    private val callbacks = ArrayList<TextSettings>()

    private val lock = Any()
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The main-thread handler, for CompletionObserver. */
    val handler: Handler get() = mainHandler

    val callback = AdapterWrapper(this, 0)

    /**
     * The subscription is made once per instance, when the lazy singleton is first created.
     * Filters run in order: null events, then non-MessageAdded events, then threads outside the
     * bitwise-or of Private and PrivateSystem, then non-manager messages, then message types other
     * than 400.
     */
    init {
        val subscriptions = ArrayList<Disposable>()
        subscriptions.add(
            ChatCore.events().sourceOnMain()
                .filter { networkEvent -> networkEvent != null }
                .filter(ChatEvent.filterType(EventType.MessageAdded))
                .filter(ChatEvent.filterThreadType(ThreadType.Private or ThreadType.PrivateSystem))
                .filter(MessageFilters.filterManagerMessage())
                // only messages of type 400 carry friend actions
                .filter { networkEvent -> networkEvent.message.type == 400 }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ networkEvent ->
                    try {
                        // Catching here keeps a failing message from escaping onNext, which would
                        // end the subscription and stop all later friend events.
                        handleNetworkEvent(networkEvent)
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }, { })
        )
    }

    /**
     * Splits on textAction: the four friend actions take the else branch, AutoRequest and
     * AutoSendMsg take the first branch, and any other action does nothing. source starts as
     * "none" and is only replaced by a non-empty value.
     */
    private fun handleNetworkEvent(networkEvent: ChatEvent) {
        val textAction = networkEvent.message.textAction
        var source = "none"
        var targetJid: String? = ""
        if (!TextUtils.equals(textAction, "FriendRequest") && !TextUtils.equals(textAction, "rejectFriend")
            && !TextUtils.equals(textAction, "acceptFriend") && !TextUtils.equals(textAction, "unFriend")
        ) {
            if (TextUtils.equals(textAction, "AutoRequest") || TextUtils.equals(textAction, "AutoSendMsg")) {
                Objects.toString(holder)
                val branchRepository = holder
                if (branchRepository != null) {
                    val message: Message? = networkEvent.message
                    val action = if (message != null) message.textAction else ""
                    if (message != null) {
                        targetJid = message.peerJid
                    }
                    // A missing or empty "source" value keeps the default "none".
                    val eventSource = networkEvent.message.valueForKey("source") as String? ?: ""
                    if (!TextUtils.isEmpty(eventSource)) {
                        source = eventSource
                    }
                    if ("AutoSendMsg" == action) {
                        // Logged for every AutoSendMsg while holder is set, whatever its source.
                        val params = EventTracker.createCommonParams()
                        MapBuilder.putUserAndTarget(SessionManager.Companion, params, "user_jid", "target_jid", targetJid)
                        params.put("source", source)
                        EventTracker.logEvent("event_receive_auto_send_msg", params)
                        // Only the "detail" source forwards the message; other sources stop after
                        // the log above.
                        if ("detail" == source) {
                            val jid = targetJid ?: ""
                            val detailMessage: Message? = networkEvent.message
                            if (detailMessage != null && !TextUtils.isEmpty(detailMessage.peerJid)
                                && !TextUtils.isEmpty(networkEvent.message.textString)
                            ) {
                                MessageChatManager.get().getMessageFilter()
                                // Waits for the peer's user lookup to emit, then swaps that result
                                // for the message itself, so AutoMessageObserver receives the
                                // message on an io thread.
                                ChatRequests.createUserObservable(jid).toObservable()
                                    .flatMap { Observable.just(networkEvent.message) }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(AutoMessageObserver(jid, source))
                            } else if (networkEvent.message == null) {
                                // The failure reasons are tried in order: null message, empty
                                // target, then empty body. For example, a peer "a" with an empty
                                // textString reaches the last case and logs "null body".
                                EventTracker.logReceiveAutoSendMsgResult(jid, "null message", source, false)
                            } else if (TextUtils.isEmpty(jid)) {
                                EventTracker.logReceiveAutoSendMsgResult(jid, "null target", source, false)
                            } else {
                                EventTracker.logReceiveAutoSendMsgResult(jid, "null body", source, false)
                            }
                        }
                    }
                }
            }
        } else {
            Objects.toString(holder)
            val branchRepository = holder
            // With no holder, friend actions change neither the friend list nor the listeners.
            if (branchRepository != null) {
                networkEvent.message.peerJid
                networkEvent.message.textAction
                // update the local friend list
                when (networkEvent.message.textAction) {
                    "unFriend" -> {
                        val message: Message? = networkEvent.message
                        // An empty peer leaves the local list untouched.
                        if (message != null && !TextUtils.isEmpty(message.peerJid)) {
                            UIHelper.removeFriend(networkEvent.message.peerJid)
                        }
                    }
                    "FriendRequest" -> {}
                    "acceptFriend" -> {
                        val peerJid = networkEvent.message.peerJid
                        // Unlike removal, this adds the peer without an emptiness check, then
                        // fetches its user data on io with both results discarded.
                        UIHelper.addFriend(peerJid)
                        MessageChatManager.get().getMessageFilter()
                        ChatRequests.createUserObservable(peerJid)
                            .map { it }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { })
                    }
                    "rejectFriend" -> {}
                }
                // notify the registered listeners
                val listener = branchRepository.callback
                // This second pass runs after the local list changes above, so each listener is
                // called once the list already reflects the action.
                when (networkEvent.message.textAction) {
                    "unFriend" -> {
                        val message: Message? = networkEvent.message
                        if (message != null && !TextUtils.isEmpty(message.peerJid) && listener != null) {
                            (listener.target as FriendManager).notifyFriendRemoved(networkEvent.message.peerJid)
                        }
                    }
                    "FriendRequest" -> {
                        val message: Message? = networkEvent.message
                        val peerJid: String
                        // Without a peer, no listener is called, but the analytics below still run
                        // with an empty target and the default source "none".
                        if (message != null && !TextUtils.isEmpty(message.peerJid)) {
                            peerJid = networkEvent.message.peerJid
                            source = networkEvent.message.valueForKey("source") as String? ?: ""
                            // A missing or empty source becomes "none". For example, a request
                            // without a "source" key is passed to listeners and logged with from =
                            // "none".
                            if (TextUtils.isEmpty(source)) {
                                source = "none"
                            }
                            if (!TextUtils.equals(source, "none") && !TextUtils.equals(source, "auto")) {
                                TextUtils.equals(source, "video")
                            }
                            if (listener != null) {
                                (listener.target as FriendManager).notifyFriendRequest(networkEvent.message.peerJid, source)
                            }
                        } else {
                            peerJid = ""
                        }
                        val params = EventTracker.createCommonParams()
                        MapBuilder.putUserAndTarget(SessionManager.Companion, params, "user_jid", "target_jid", peerJid)
                        // This event records the source under "from", not under "source" as the
                        // auto send event does.
                        params.put("from", source)
                        EventTracker.logEvent("event_receive_friend_request", params)
                    }
                    "acceptFriend" -> {
                        val message: Message? = networkEvent.message
                        if (message != null && !TextUtils.isEmpty(message.peerJid)) {
                            // Accept and reject keep "none" unless the message carries a non-empty
                            // source.
                            val eventSource = networkEvent.message.valueForKey("source") as String? ?: ""
                            if (!TextUtils.isEmpty(eventSource)) {
                                source = eventSource
                            }
                            if (listener != null) {
                                (listener.target as FriendManager).notifyFriendAccepted(networkEvent.message.peerJid, source)
                            }
                        }
                    }
                    "rejectFriend" -> {
                        val message: Message? = networkEvent.message
                        if (message != null && !TextUtils.isEmpty(message.peerJid)) {
                            val eventSource = networkEvent.message.valueForKey("source") as String? ?: ""
                            if (!TextUtils.isEmpty(eventSource)) {
                                source = eventSource
                            }
                            if (listener != null) {
                                (listener.target as FriendManager).notifyFriendRejected(networkEvent.message.peerJid, source)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the lock like the other notifiers but calls nothing on the listeners.
     */
    private fun notifyFriendRejected(peerJid: String?, from: String?) {
        synchronized(lock) {
            for (listener in callbacks) {
                // rejections are not forwarded to listeners
            }
        }
    }

    /**
     * Every listener gets storeOverride for the peer. The request is logged under "other" only
     * when no listener reports hasEntry for it afterwards, so with no listeners registered it is
     * always logged.
     */
    private fun notifyFriendRequest(peerJid: String?, from: String?) {
        synchronized(lock) {
            var handled = false
            for (listener in callbacks) {
                listener.storeOverride(peerJid, from)
                if (listener.hasEntry(peerJid)) handled = true
            }
            if (!handled) EventTracker.logReceivedAddFriendRequest("other", peerJid, "", "", from)
        }
    }

    /**
     * Same pattern as requests, but with storeEntry, and the fallback log records a new friendship
     * under "other".
     */
    fun notifyFriendAccepted(peerJid: String?, from: String?) {
        synchronized(lock) {
            var handled = false
            for (listener in callbacks) {
                listener.storeEntry(peerJid, from)
                if (listener.hasEntry(peerJid)) handled = true
            }
            if (!handled) EventTracker.logBecomeFriend("other", peerJid, "", "", from, "none")
        }
    }

    /**
     * Each registered listener drops its entry for the peer; a null or unknown peer is passed on
     * as is.
     */
    fun notifyFriendRemoved(peerJid: String?) {
        synchronized(lock) {
            for (listener in callbacks) listener.removeEntry(peerJid)
        }
    }

    /** The friend actions FriendRecommendDialog reaches through the locator; the manager serves them itself. */
    val friendHelper: FriendManager
        get() = this

    /**
     * Sends a friend request to each recommended anchor (FriendRecommendDialog's tap on the dialog); the first refusal
     * for too few coins opens the coin store, as a card's add friend does, and the others add no second store.
     */
    fun addFriends(context: Context?, anchors: Array<VCProto.AnchorInfo>?) {
        // One flag is captured by every callback of this call, so several coin refusals in the
        // same batch open the store only once. A null array sends nothing.
        var storeShown = false
        anchors?.forEach { FriendActions.onTryFriendRequest("recommend", it.jid, ApiCallback { r ->
            if (r == FriendRelationship.FRIEND_COINS_FAIL && !storeShown) {
                storeShown = true
                CoinStoreLauncher.show(context, "recommend", it.jid)
            } }) }
    }

    fun addListener(callback: TextSettings) {
        synchronized(lock) {
            // Duplicates are found with equals, so the same listener registered twice is still
            // called only once per event.
            if (!callbacks.contains(callback)) callbacks.add(callback)
        }
    }

    fun removeListener(listener: TextSettings?) {
        synchronized(lock) {
            // Removing null or an unregistered listener leaves the list unchanged.
            callbacks.remove(listener)
        }
    }

    companion object {
        /** A failed friend request is only logged. */
        @JvmStatic
        fun handleError(throwable: Throwable) {
            // The stack trace is printed and the subscription keeps running.
            throwable.printStackTrace()
        }

        /**
         * A Kotlin lazy is synchronized by default, so concurrent first calls to get() still
         * create one instance and make one subscription.
         */
        private val instance by lazy { FriendManager() }

        @JvmStatic
        fun get(): FriendManager {
            return instance
        }

        @JvmStatic
        fun requestFriendState(jid: String?): Observable<FriendStatus> {
            // A peer already in the local friend list is answered at once, without a server call.
            return if (UIHelper.isFriend(jid)) {
                Observable.just(FriendStatus.FRIEND)
            } else {
                val paramz = RequestParams()
                paramz.put("targetJid", jid)
                paramz.put("action", 2)
                ApiProvider.friendRelativeRequest(paramz)
                    .map { friendRelativeResponse ->
                        if (friendRelativeResponse.status == 1) {
                            if (friendRelativeResponse.isFriend) {
                                return@map FriendStatus.FRIEND
                            }
                            if (friendRelativeResponse.hasFriendRequest > 0) {
                                return@map FriendStatus.REQUEST_FRIEND
                            }
                        }
                        FriendStatus.NO_FRIEND
                    }
            }
        }
    }
}
