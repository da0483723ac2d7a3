/*
 * Turns API and XMPP calls into RxJava pipelines that subscribe on the io scheduler and report on
 * the Android main thread. A pipeline may be bound to a lifecycle transformer so that a closed
 * screen stops receiving results. The deliver extensions form the common tail: a value reaches
 * ApiCallback.onSuccess, a Completable's completion reaches it as null, and an error reaches
 * onFail with its message or an empty string. Logging in loads the server block list into the
 * shared blocked set, which block and unblock keep in step and logout empties. Responses that
 * carry a status count as success only when the status is 1.
 */
package com.nordenor.chat.module.api

import anchor.list.AnchorListResult
import app.anchor.model.LoginInfo
import app.xmpp.ChatCore
import co.weldania.core.dao.User
import co.weldania.xmpp.handlers.XMPPCoreHandler
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.module.messages.FriendsListHolder
import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jxmpp.jid.impl.JidCreate
import java.util.Collections

/**
 * The app's calls that combine the API (ApiProvider) with the XMPP session (ChatCore, XMPPManager): XMPP
 * login and logout, users and their vCards, the block list (XEP-0191 on the XMPP server), friends, the hot
 * anchor list and the greeting messages. Callbacks run on the main thread; failures reach ApiCallback.onFail with the message.
 */
object ApiHelper {
    /** The blocked jids as last read from or written to the XMPP server. */
    private val blocked: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /**
     * With no lifecycle transformer the stream is returned unchanged; the cast only fixes the
     * element type of the transformer.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Observable<T>.bind(lc: LifecycleTransformer<*>?): Observable<T> =
        if (lc == null) this else compose(lc as LifecycleTransformer<T>)

    /**
     * Subscription runs on io and delivery on main; bind is applied after observeOn, so disposing
     * through the lifecycle stops the main-thread delivery. A null error message becomes an empty
     * string.
     */
    private fun <T> Observable<T>.deliver(lc: LifecycleTransformer<*>?, callback: ApiCallback<in T>?): Disposable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
            .subscribe({ callback?.onSuccess(it) }, { callback?.onFail(it.message ?: "") })

    /**
     * The Completable becomes an empty Observable so that bind can be reused. The next handler
     * never runs, completion goes to onCompletableSuccess and errors go to onCompletableError.
     */
    private fun Completable.deliver(lc: LifecycleTransformer<*>?, callback: ApiCallback<Void>?): Disposable =
        toObservable<Unit>().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
            .subscribe({ }, { onCompletableError(callback, it) }, { onCompletableSuccess(callback) })

    // ---- XMPP session ----

    @JvmStatic
    fun loginXMPP(lc: LifecycleTransformer<*>?, jid: String, token: String, callback: ApiCallback<Void>?): Disposable =
        ChatCore.auth().authenticate(LoginInfo.username(jid, token))
            .andThen(Completable.fromAction { loadBlockList() }.onErrorComplete())
            .deliver(lc, callback)

    /**
     * blocked is cleared only when logout completes; a failed logout keeps the old list and
     * reports onFail.
     */
    @JvmStatic
    fun logoutXMPP(lc: LifecycleTransformer<*>?, callback: ApiCallback<Void>?): Disposable =
        ChatCore.auth().logout().doOnComplete { blocked.clear() }.deliver(lc, callback)

    /** Answers an anchor's call-back request over XMPP: accepted, or refused with the reason. */
    @JvmStatic
    fun sendCallbackReply(jid: String?, resourceName: String?, accepted: Boolean, reason: String?): Disposable =
        ChatCore.iq().sendCallbackReply(jid, resourceName, accepted, reason).deliver(null, null)

    // ---- users ----

    @JvmStatic
    fun requestUser(jid: String, callback: ApiCallback<in User>?): Disposable = requestUser(null, jid, callback)

    /**
     * Results go through onUserLoaded and onUserError, the same steps other callers may invoke
     * directly.
     */
    @JvmStatic
    fun requestUser(lc: LifecycleTransformer<*>?, jid: String, callback: ApiCallback<in User>?): Disposable =
        ApiProvider.requestUser(jid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
            .subscribe({ onUserLoaded(callback, it) }, { onUserError(callback, it) })

    /** Reads the current user's profile (vCard) from the XMPP server into the current user. */
    @JvmStatic
    fun requestCurrentUserFromServer(lc: LifecycleTransformer<*>?, callback: ((User?) -> Unit)?): Disposable =
        Observable.fromCallable { (ChatCore.core() as XMPPCoreHandler).loadUserFromServer("") }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
            .subscribe({ callback?.invoke(it) }, { it.printStackTrace() })

    /** Saves the current user's profile on the XMPP server. */
    @JvmStatic
    fun updateUser(): Completable = ChatCore.core().pushUser()

    @JvmStatic
    fun pushUserCompletable(value: Any?): Completable = ChatCore.core().pushUser()

    @JvmStatic
    fun onUserLoaded(callback: ApiCallback<in User>?, user: User?) {
        // A null user is reported as a failure with the text no user, never passed on as null.
        if (user != null) callback?.onSuccess(user) else callback?.onFail("no user")
    }

    @JvmStatic
    fun onUserResult(callback: ApiCallback<in User>?, user: User?) = onUserLoaded(callback, user)

    @JvmStatic
    fun onUserError(callback: ApiCallback<*>?, error: Throwable) {
        // Logs the stack trace and forwards the message through fail.
        fail(callback, error)
    }

    @JvmStatic
    fun onUserLoadError(callback: ApiCallback<*>?, error: Throwable) {
        fail(callback, error)
    }

    // ---- block list ----

    private fun blocking(): BlockingCommandManager =
        BlockingCommandManager.getInstanceFor(XMPPManager.shared().connection ?: throw IllegalStateException("not logged in"))

    /**
     * Blocks for the server round trip on the calling thread, so callers run it on io. It throws
     * when there is no connection. At login that failure, like any block-list failure, is turned
     * into a successful login by onErrorComplete.
     */
    private fun loadBlockList(): List<String> {
        // Jids are kept in their string form, so isBlocked matches only when given the same text.
        val list = blocking().blockList.map { it.toString() }
        // Clear and addAll run under the set's own lock, and contains takes that same lock, so
        // isBlocked never sees the list half filled.
        synchronized(blocked) {
            blocked.clear()
            blocked.addAll(list)
        }
        return list
    }

    /**
     * Reads only the local set; before login, or after a block-list load has failed, it answers
     * false for every jid.
     */
    @JvmStatic
    fun isBlocked(jid: String?): Boolean = jid != null && blocked.contains(jid)

    /**
     * Refreshes the local set as a side effect of returning the server list.
     */
    @JvmStatic
    fun requestBlockList(lc: LifecycleTransformer<*>?, callback: ApiCallback<in List<String>>?): Disposable =
        Observable.fromCallable { loadBlockList() }.deliver(lc, callback)

    /**
     * The local set changes only after blockContacts returns; if the server call throws, blocked
     * is untouched and onFail gets the message.
     */
    @JvmStatic
    fun blockUser(lc: LifecycleTransformer<*>?, jid: String, callback: ApiCallback<Void>?): Disposable =
        Completable.fromAction {
            blocking().blockContacts(listOf(JidCreate.from(jid)))
            blocked.add(jid)
        }.deliver(lc, callback)

    /**
     * Reports true on success; the Observable form lets the callback receive a Boolean instead of
     * a null Void.
     */
    @JvmStatic
    fun unblockUser(lc: LifecycleTransformer<*>?, jid: String, callback: ApiCallback<in Boolean>?): Disposable =
        Observable.fromCallable {
            blocking().unblockContacts(listOf(JidCreate.from(jid)))
            blocked.remove(jid)
            true
        }.deliver(lc, callback)

    // ---- anchors and friends ----

    @JvmStatic
    fun requestAnchorListHot(
        language: String?, pageKey: String?, pageIndex: Int, pageSize: Int = 20, initial: Boolean,
        callback: ApiCallback<in AnchorListResult>?
    ): Disposable {
        // A null language is sent as an empty string; pageSize defaults to 20 for Kotlin callers
        // only, since there are no Java overloads here.
        val params = RequestParams.create().put("language", language ?: "").put("pageSize", pageSize)
            .put("need_recommend", initial)
        // The first page of a refresh asks from the start, with the recommended anchors that an empty tab shows.
        if (!initial) params.put("pageKey", pageKey).put("pageIndex", pageIndex)
        // No lifecycle binding is passed, so the callback fires even after the calling screen has
        // closed.
        return ApiProvider.requestAnchorListHot(params).map { AnchorListResult(it) }.deliver(null, callback)
    }

    /**
     * A null pageJid is sent as an empty string; the raw response is wrapped in a
     * FriendsListHolder and passed on only when its status is 1.
     */
    @JvmStatic
    fun requestFriendsList(
        lc: LifecycleTransformer<*>?, pageJid: String?, pageSize: Int = 20, callback: ApiCallback<in FriendsListHolder>?
    ): Disposable = ApiProvider.requestGetAllFriendsList(
        RequestParams.create().put("pageJid", pageJid ?: "").put("pageSize", pageSize)
    ).map { FriendsListHolder().apply { response = it } }
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
        .subscribe({ allFriendsListSuccess(callback, it) }, { allFriendsListError(callback, it) })

    /**
     * The whole jid array goes in one targetJid parameter; this call has no lifecycle binding.
     */
    @JvmStatic
    fun requestDeleteFriends(jids: Array<String>, callback: ApiCallback<in VeegoProto.UnFriendResponse>?): Disposable =
        ApiProvider.unFriendRequest(RequestParams.create().put("targetJid", jids))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ unFriendRelativeSuccess(callback, it) }, { unFriendRelativeError(callback, it) })

    @JvmStatic
    @JvmOverloads
    fun requestFriendRelative(
        lc: LifecycleTransformer<*>?, jid: String?, callback: ApiCallback<in VeegoProto.FriendRelativeResponse>?,
        action: Int = 2
    ): Disposable = ApiProvider.friendRelativeRequest(RequestParams.create().put("targetJid", jid).put("action", action))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
        .subscribe({ friendRelativeCallSuccess(callback, it) }, { friendRelativeCallError(callback, it) })

    // ---- greetings ----

    @JvmStatic
    fun requestMsgAutoGreetList(language: String?): Observable<VCProto.MsgAutoGreetListResponse?> =
        ApiProvider.requestMsgAutoGreetList(RequestParams.create().put("language", language))

    @JvmStatic
    fun requestMsgAutoGreetList(language: String?, callback: ApiCallback<in VCProto.MsgAutoGreetListResponse>?): Disposable =
        requestMsgAutoGreetList(language).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ msgAutoGreetSuccess(callback, it) }, { msgAutoGreetError(callback, it) })

    /**
     * Returns the raw Observable with no schedulers or error handling, so the caller picks the
     * threads and handles failure.
     */
    @JvmStatic
    fun requestMsgAutoGreetReply(anchorJid: String?, typeId: String?): Observable<VCProto.MsgAutoGreetReplyResponse?> =
        ApiProvider.requestMsgAutoGreetReply(RequestParams.create().put("jid", anchorJid).put("msgType", typeId))

    // ---- the success / error steps of the calls above (also reached through ApiCallbackDispatcher) ----

    @JvmStatic
    fun msgAutoGreetSuccess(callback: ApiCallback<in VCProto.MsgAutoGreetListResponse>?, response: VCProto.MsgAutoGreetListResponse?): Any {
        // Example: a response with status 0 calls onFail with status 0, and a null response gives
        // status null.
        if (response != null && response.status == 1) callback?.onSuccess(response) else callback?.onFail("status ${response?.status}")
        return Unit
    }

    @JvmStatic
    fun msgAutoGreetError(callback: ApiCallback<*>?, error: Throwable): Any = fail(callback, error)

    @JvmStatic
    fun friendRelativeCallSuccess(callback: ApiCallback<in VeegoProto.FriendRelativeResponse>?, response: VeegoProto.FriendRelativeResponse?): Any {
        // Same status rule as the greeting list: only status 1 reaches onSuccess.
        if (response != null && response.status == 1) callback?.onSuccess(response) else callback?.onFail("status ${response?.status}")
        return Unit
    }

    @JvmStatic
    fun friendRelativeCallError(callback: ApiCallback<*>?, error: Throwable): Any = fail(callback, error)

    @JvmStatic
    fun allFriendsListSuccess(callback: ApiCallback<in FriendsListHolder>?, holder: FriendsListHolder?): Any {
        // The ?. chain makes a null holder and a null response inside it both fail with the text
        // status null.
        if (holder?.response?.status == 1) callback?.onSuccess(holder) else callback?.onFail("status ${holder?.response?.status}")
        return Unit
    }

    @JvmStatic
    fun allFriendsListError(callback: ApiCallback<*>?, error: Throwable): Any = fail(callback, error)

    @JvmStatic
    fun addFriendRequestSuccess(callback: ApiCallback<in AnchorListResult>?, result: AnchorListResult?): Any {
        // Unlike the neighbouring steps, this one checks only for null, with no status test.
        if (result != null) callback?.onSuccess(result) else callback?.onFail("no result")
        return Unit
    }

    @JvmStatic
    fun addFriendRequestError(callback: ApiCallback<*>?, error: Throwable): Any = fail(callback, error)

    @JvmStatic
    fun unFriendRelativeSuccess(callback: ApiCallback<in VeegoProto.UnFriendResponse>?, response: VeegoProto.UnFriendResponse?): Any {
        // Only status 1 counts as a successful unfriend; any other value goes to onFail with the
        // status in the text.
        if (response != null && response.status == 1) callback?.onSuccess(response) else callback?.onFail("status ${response?.status}")
        return Unit
    }

    @JvmStatic
    fun unFriendRelativeError(callback: ApiCallback<*>?, error: Throwable): Any = fail(callback, error)

    @JvmStatic
    fun onCompletableSuccess(callback: ApiCallback<Void>?) {
        // Completions carry no value, so the success callback receives null.
        callback?.onSuccess(null)
    }

    @JvmStatic
    fun onCompletableError(callback: ApiCallback<*>?, error: Throwable) {
        fail(callback, error)
    }

    @JvmStatic
    fun <T> onObservableSuccess(callback: ApiCallback<in T>?, value: T) {
        callback?.onSuccess(value)
    }

    @JvmStatic
    fun onObservableError(callback: ApiCallback<*>?, error: Throwable) {
        fail(callback, error)
    }

    /**
     * Every error step ends here. The stack trace is printed and the callback, if any, gets the
     * message or an empty string. The Unit return lets the one-line steps above use this as their
     * value.
     */
    private fun fail(callback: ApiCallback<*>?, error: Throwable): Any {
        error.printStackTrace()
        callback?.onFail(error.message ?: "")
        return Unit
    }

    /**
     * Uploads a file through the chat server's upload service; the drafts emitted carry the
     * file's URL in text once complete. listener (may be null) hears the progress.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun uploadFile(file: java.io.File, listener: upload.UploadListener?): Observable<app.anchor.model.ChatDraft> =
        ChatCore.upload().uploadFile(file, listener) as Observable<app.anchor.model.ChatDraft>

    /** Uploads the file; the stored draft or the failure goes to the callback, progress to the listener. */
    @JvmStatic
    fun uploadFile(
        file: java.io.File,
        lc: LifecycleTransformer<*>?,
        callback: ApiCallback<in app.anchor.model.ChatDraft>?,
        listener: app.upload.UploadProgressListener?
    ): Disposable =
        uploadFile(file, listener?.let { l -> upload.UploadListener { uploaded, total -> l.onUploadProgress(uploaded, total) } })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bind(lc)
            .subscribe({ callback?.onSuccess(it) }, { callback?.onFail(it.message) })
}
