/*
 * Sends, answers and records friend actions for a target user: an add-friend request goes out
 * through ApiProvider, its status is mapped to a FriendRelationship for the caller, and a success
 * runs onFriendAdded. Three methods insert a local chat message in the same way.
 * ChatRequests.createUserObservable yields the Thread for the target jid, the first participant
 * who is not the signed-in user becomes the sender, and the message is added and announced on
 * ChatCore events. Unfriending is handed to ApiHelper with an UnfriendCallback. The Disposable
 * returned by onTryFriendRequest belongs to the caller.
 */
package app.friends

import android.text.TextUtils
import app.analytics.EventTracker
import app.bridge.ServiceLocator
import app.chat.event.ChatEvent
import app.friends.sync.FriendsJidSyncManager
import io.reactivex.disposables.Disposable
import app.session.SessionManager
import app.xmpp.ChatCore
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.ApiProvider
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.notify.FriendNotifyCallback
import com.nordenor.chat.module.notify.NotificationHelper
import com.nordenor.chat.utility.UIHelper
import java.util.UUID

object FriendActions {
    const val FRIENDS_ACTION_SOURCE_CHAT_ROOM = "chat_room"
    const val FRIENDS_ACTION_SOURCE_RECOMMEND = "recommend"
    const val FRIENDS_ACTION_SOURCE_ADD_BUDDY = "add_buddy"
    const val FRIENDS_ACTION_SOURCE_DETAIL = "detail"
    const val FRIENDS_ACTION_SOURCE_SHARE_LINK = "shareLink"
    const val FRIENDS_ACTION_SOURCE_VIDEO_HISTORY = "video_history"

    /**
     * Stored under the "text-action" key of every inserted friend message, which marks those
     * messages apart from ordinary chat text.
     */
    const val ACCEPT_FRIEND = "acceptFriend"

    const val REJECT_FRIEND = "rejectFriend"

    const val DELETE_FRIEND = "unFriend"

    const val AUTO_SEND_MSG = "AutoSendMsg"
    const val AUTO_REQUEST = "AutoRequest"
    const val FRIEND_REQUEST = "FriendRequest"

    /**
     * Creates the entity through DaoCore before filling it, with the contact as sender, type 401,
     * status 2, categoryID 100, marked read and not delivered, and a fresh random UUID as entity
     * ID. The message is not attached to any thread; callers pass it to Thread.addMessage
     * themselves.
     */
    fun buildFriendAcceptedMessage(contact: User?): Message {
        val message = Message()
        DaoCore.createEntity<Message>(message)
        message.setSender(contact)
        message.setStatus(2)
        message.setTextString(MiApp.getApp().resources.getString(R.string.friend_accepted))
        message.setDelivered(0)
        message.setDate(org.joda.time.DateTime(System.currentTimeMillis()))
        message.setEntityID(UUID.randomUUID().toString())
        message.setType(401)
        message.setIsRead(true)
        message.setValueForKey(ACCEPT_FRIEND, "text-action")
        message.categoryID = 100

        return message
    }

    // Adds a local "friend accepted" message to the conversation with the target user
    fun insertFriendMessageInner(targetJid: String?) {
        MessageChatManager.get()
            .messageFilter
        // The map step does the insertion and then passes the thread on unchanged. Both subscriber
        // callbacks are empty, so neither the result nor any error is used.
        ChatRequests.createUserObservable(targetJid)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map { value: Any? ->
                val thread = value as Thread?
                if (thread != null) {
                    // first participant that is not the current user
                    val contact = thread.users.firstOrNull {
                        // TextUtils.equals treats two nulls as equal. If the thread has no users,
                        // or every user matches the current user ID, contact is null and nothing
                        // is inserted.
                        !TextUtils.equals(it.entityID, SessionManager.currentUserId())
                    }
                    if (contact != null) {
                        val message = buildFriendAcceptedMessage(contact)
                        thread.addMessage(message)
                        // Emitting messageAdded lets whatever observes ChatCore events show the
                        // inserted message without reloading the thread.
                        ChatCore.events().source()
                            .onNext(ChatEvent.messageAdded(message.thread, message))
                    }
                }
                thread
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    // Adds a local message telling that the friend request of the target user was accepted
    fun insertFriendRequestMessage(targetJid: String?) {
        MessageChatManager.get()
            .messageFilter
        ChatRequests.createUserObservable(targetJid)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map { value: Any? ->
                val thread = value as Thread?
                if (thread != null) {
                    // first participant that is not the current user
                    val contact = thread.users.firstOrNull {
                        !TextUtils.equals(it.entityID, SessionManager.currentUserId())
                    }
                    if (contact != null) {
                        // Uses the same field values as buildFriendAcceptedMessage, except that
                        // the text comes from the accept_friend format string filled with the
                        // contact's name.
                        val message = Message()
                        DaoCore.createEntity<Message>(message)
                        message.setSender(contact)
                        message.setStatus(2)
                        message.setTextString(
                            MiApp.getApp().resources.getString(R.string.accept_friend, contact.name)
                        )
                        message.setDelivered(0)
                        message.setDate(org.joda.time.DateTime(System.currentTimeMillis()))
                        message.setEntityID(UUID.randomUUID().toString())
                        message.setType(401)
                        message.setIsRead(true)
                        message.setValueForKey(ACCEPT_FRIEND, "text-action")
                        message.categoryID = 100
                        thread.addMessage(message)
                        ChatCore.events().source()
                            .onNext(ChatEvent.messageAdded(message.thread, message))
                    }
                }
                thread
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * Order: mark the jid as a friend in UIHelper, notify the service locator with the source,
     * start a jid sync, then insert the message in the background. Unlike the insert methods, this
     * one also emits threadDetailsUpdated and prints errors.
     */
    private fun onFriendAdded(targetJid: String?, source: String?) {
        UIHelper.addFriend(targetJid)
        ServiceLocator.getInstance().notifyFriendAccepted(targetJid, source)
        FriendsJidSyncManager.get().sync()
        MessageChatManager.get()
            .messageFilter
        ChatRequests.createUserObservable(targetJid)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map { value: Any? ->
                val thread = value as Thread?
                if (thread != null) {
                    // first participant that is not the current user
                    val contact = thread.users.firstOrNull {
                        !TextUtils.equals(it.entityID, SessionManager.currentUserId())
                    }
                    if (contact != null) {
                        val message = buildFriendAcceptedMessage(contact)
                        thread.addMessage(message)
                        ChatCore.events().source()
                            .onNext(ChatEvent.messageAdded(message.thread, message))
                        ChatCore.events().source()
                            .onNext(ChatEvent.threadDetailsUpdated(thread))
                        val notificationHelper = NotificationHelper.get()
                        // targetJid must be non-null at this point. A null throws inside map, and
                        // that error reaches the printStackTrace handler after the message has
                        // already been added. FriendNotifyCallback receives the notification
                        // helper, the jid and the value 1.
                        ApiHelper.requestUser(
                            null,
                            targetJid!!,
                            FriendNotifyCallback(notificationHelper, targetJid, 1)
                        )
                    }
                }
                thread
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    @JvmStatic
    fun requestDeleteFriend(targetJid: String, callback: ApiCallback<Boolean>?) {
        // Wraps the single jid in a one-element array for the batch delete API. The caller's
        // callback is passed only through UnfriendCallback.
        ApiHelper.requestDeleteFriends(
            arrayOf(targetJid),
            UnfriendCallback(targetJid, callback)
        )
    }

    @JvmStatic
    fun onBothLike(targetJid: String?) {
        // Skipped for a null or empty jid and for a user who is already a friend. Otherwise the
        // source is recorded as "other".
        if (!TextUtils.isEmpty(targetJid) && !UIHelper.isFriend(targetJid)) {
            onFriendAdded(targetJid, "other")
        }
    }

    @JvmStatic
    fun onTryFriendRequest(
        source: String?, targetJid: String?,
        callback: ApiCallback<FriendRelationship?>?
    ): Disposable {
        // Forwards to the full overload with empty strings for both SKU fields.
        return onTryFriendRequest(source, targetJid, "", "", callback)
    }

    @JvmStatic
    fun onTryFriendRequest(
        source: String?, targetJid: String?, skuVendor: String?, skuName: String?,
        callback: ApiCallback<FriendRelationship?>?
    ): Disposable {
        // The attempt is logged before the request is made, so it is logged even if the request
        // later fails.
        EventTracker.logSendAddFriendRequest(source, targetJid)

        // The skuName and skuVendor arguments go to requestAddFriend in the opposite order from
        // this method's parameters. The network work runs on io, and both handlers run on the main
        // thread. Disposing the returned Disposable before a result arrives means neither handler
        // runs.
        return ApiProvider.requestAddFriend(targetJid, skuName, skuVendor)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response: VeegoProto.AddFriendResponse? ->
                    onFriendRequestResponse(
                        source,
                        targetJid,
                        callback, response
                    )
                },
                { throwable: Throwable ->
                    onFriendRequestError(
                        source,
                        targetJid,
                        callback, throwable
                    )
                }
            )
    }

    @JvmStatic
    fun onFriendRequestResponse(
        source: String?,
        targetJid: String?,
        callback: ApiCallback<FriendRelationship?>?,
        response: com.nordenor.chat.module.api.protocol.nano.VeegoProto.AddFriendResponse?
    ): Any {
        // Every call is logged as a success with an empty reason, whatever the status. That
        // includes status -2 and unknown statuses.
        EventTracker.logSendAddFriendRequestResult(source, targetJid, "", true)

        when {
            // The callback is told FRIEND before onFriendAdded begins its local updates.
            response != null && response.status == 1 -> {
                callback?.onSuccess(FriendRelationship.FRIEND)
                onFriendAdded(targetJid, source)
            }
            response != null && response.status == -2 -> {
                // Status -2 counts as a completed request, so the callback receives onSuccess with
                // FRIEND_COINS_FAIL, and no friend is added locally.
                callback?.onSuccess(FriendRelationship.FRIEND_COINS_FAIL)
            }
            response == null ->{
                callback?.onFail("response null")
            }
            else -> {
                // Any other status, for example 0, ends in the generic failure text.
                callback?.onFail("request error")
            }
        }
        // The return type is Any, so Unit is returned explicitly.
        return Unit
    }

    @JvmStatic
    fun onFriendRequestError(
        source: String?,
        targetJid: String?,
        callback: ApiCallback<FriendRelationship?>?, throwable: Throwable
    ): Any {
        // Logged as a failure, with the throwable's toString as the reason.
        EventTracker.logSendAddFriendRequestResult(
            source, targetJid,
            throwable.toString(), false
        )
        throwable.printStackTrace()
        // The failure text is "response error:" followed by the throwable's toString, for example
        // its class name and message.
        callback?.onFail("response error:" + throwable)
        return Unit
    }

}
