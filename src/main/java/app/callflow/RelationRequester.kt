/*
 * Adds a local call message recording that the current user rejected a call, after the relation
 * request for the other party succeeds. requestRelation fetches the relation on an io thread, and
 * on success buildRelationMessage finds or creates the one-to-one private thread with that party.
 * It then appends a type 12 message whose videoCallStatus is SELF_REJECTED and pushes chat events
 * so listeners refresh. One shared instance is reached through get(), and its receiver wraps that
 * instance.
 */
package app.callflow

import app.anchor.model.CallState
import app.chat.event.ChatEvent
import types.ThreadType
import app.relation.RelationApi
import app.xmpp.ChatCore
import app.xmpp.MessageQueries
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.User
import com.nordenor.chat.module.home.RejectCallMonitorReceiver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.Date
import java.util.UUID

class RelationRequester {
    /**
     * This class only appends to this list, one disposable per requestRelation call.
     */
    val subscriptions = ArrayList<Disposable>()
    val receiver = RejectCallMonitorReceiver(this)

    /**
     * Each call builds its own message on success, so two calls for the same jid add two messages;
     * a failed fetch adds nothing.
     */
    fun requestRelation(jid: String) {
        val disposable = RelationApi.get().fetchRelation(jid)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            // errors are ignored
            .subscribe({ buildRelationMessage(jid) }, { })
        subscriptions.add(disposable)
    }

    private fun buildRelationMessage(friend: String) {
        // Nothing is written when there is no current user, or when either the friend or the own
        // user cannot be found below.
        val currentUser = ChatCore.currentUser() ?: return
        val userList = ArrayList<User>()
        val friendUser: User? = MessageQueries.shared().getUser(friend)
        val entityID = ChatCore.auth().getCurrentUserEntityID()
        val user = MessageQueries.shared().getOrCreateUser(entityID) as User?
        if (friendUser != null && user != null) {
            userList.add(friendUser)
            userList.add(user)
            // The private thread is keyed by the friend's jid, so repeated rejections land in the
            // same thread.
            var thread: co.weldania.core.dao.Thread? = MessageQueries.shared().getThreadByEntityId(friend)
            val created: Boolean
            if (thread == null) {
                thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread::class.java)
                DaoCore.createEntity(thread)
                thread.entityID = friend
                thread.creatorEntityId = ChatCore.currentUser().entityID
                thread.creationDate = Date()
                thread.type = ThreadType.Private1to1
                // If adding users fails, the thread entity created above remains, but no message
                // or event follows.
                try {
                    thread.addUsers(userList)
                    created = true
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return
                }
            } else {
                created = false
            }
            // The message is sent by the current user and marked read, with SELF_REJECTED as its
            // call status.
            val message = Message()
            DaoCore.createEntity(message)
            message.sender = currentUser
            message.status = 2
            message.delivered = 0
            message.date = DateTime(System.currentTimeMillis())
            message.entityID = UUID.randomUUID().toString()
            message.type = 12
            message.isRead = true
            message.categoryID = 100
            message.setValueForKey(CallState.SELF_REJECTED, "videoCallStatus")
            thread!!.addMessage(message)
            // messageAdded is always emitted first, followed by privateThreadAdded for a new
            // thread or threadDetailsUpdated for an existing one.
            ChatCore.events().source().onNext(ChatEvent.messageAdded(message.thread, message))
            if (created) {
                ChatCore.events().source().onNext(ChatEvent.privateThreadAdded(thread))
            } else {
                ChatCore.events().source().onNext(ChatEvent.threadDetailsUpdated(thread))
            }
        }
    }

    companion object {
        /**
         * The instance is created on first get(); its receiver is built with it and holds a
         * reference back to it.
         */
        private val instance: RelationRequester by lazy { RelationRequester() }

        @JvmStatic
        fun get(): RelationRequester {
            return instance
        }
    }
}
