/*
 * Writes a finished call into chat history. It records a video history entry, finds or creates the
 * private thread for the other party, adds a type 12 message carrying the step, identify name and
 * call status, and then publishes chat events. insertStoryCallMessageAsync runs this inside a
 * Completable on an io thread. It first requires a current user, then uses the cached user for the
 * jid or loads that user over XMPP before calling insertStoryCallMessage. Results are reported
 * through the emitter, whose subscriber is NoopSubscriber(2).
 */
package app.callflow

import app.calling.VideoHistoryManager
import app.chat.event.ChatEvent
import types.ThreadType
import app.xmpp.ChatCore
import app.xmpp.MessageQueries
import co.weldania.core.dao.DaoCore
import co.weldania.core.dao.Message
import co.weldania.core.dao.User
import co.weldania.core.dao.VideoHistoryInfo
import co.weldania.xmpp.XMPPManager
import com.nordenor.chat.utility.NoopSubscriber
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.jxmpp.jid.impl.JidCreate
import java.util.Date
import java.util.UUID

object StoryCallInserter {

    /**
     * The getter runs on every access and returns whatever MessageEventHandler.get() gives at that
     * moment.
     */
    val instance: MessageEventHandler
        get() = MessageEventHandler.get()

    /**
     * The throwable is ignored; every load failure becomes the same IllegalArgumentException.
     */
    fun emitCallUserError(emitter: CompletableEmitter, throwable: Throwable) {
        emitter.onError(IllegalArgumentException("callUser user null"))
    }

    /**
     * user is the other party and becomes the message sender, while currentUser is added as the
     * second thread member.
     */
    fun insertStoryCallMessage(user: User, jid: String, videoType: Int, step: Int, identifyName: String?, emitter: CompletableEmitter, currentUser: User) {
        // record video history
        VideoHistoryManager.instance.recordVideoHistory(VideoHistoryInfo.Builder.newBuilder().withJId(jid).withUserId(user.id.toLong()).withVideoType(videoType).build().apply {
            // Start and end are read back to back, so the recorded entry spans almost no time.
            this.videoStartTime = System.currentTimeMillis()
            this.videoEndTime = System.currentTimeMillis()
            this.source = "video_chat"
        })
        // insert video history message
        val newUserList = ArrayList<User>()
        newUserList.add(user)
        newUserList.add(currentUser)
        var thread: co.weldania.core.dao.Thread? = MessageQueries.shared().getThreadByEntityId(jid)
        val newThreadAdded: Boolean
        if (thread == null) {
            thread = DaoCore.getEntityForClass(co.weldania.core.dao.Thread::class.java)
            DaoCore.createEntity(thread)
            thread.entityID = jid
            thread.creatorEntityId = ChatCore.currentUser().entityID
            thread.creationDate = Date()
            thread.type = ThreadType.Private1to1
            // If adding users fails, the emitter errors before any message exists, though the new
            // thread entity stays created.
            try {
                thread.addUsers(newUserList)
                newThreadAdded = true
            } catch (ex: Exception) {
                emitter.onError(IllegalStateException("addUsers failed"))
                return
            }
        } else {
            newThreadAdded = false
        }
        val dao_message = Message()
        DaoCore.createEntity(dao_message)
        dao_message.sender = user
        dao_message.status = 2
        dao_message.delivered = 0
        val bz = DateTime(System.currentTimeMillis())
        dao_message.date = bz
        dao_message.entityID = UUID.randomUUID().toString()
        dao_message.type = 12
        dao_message.setValueForKey(step.toString(), "step")
        dao_message.setValueForKey(identifyName, "identify_name")
        // The stored status is the enum name that convertCallStatus derives from videoType.
        dao_message.setValueForKey(VideoHistoryInfo.convertCallStatus(videoType).name, "videoCallStatus")
        dao_message.isRead = true
        dao_message.categoryID = 1
        thread!!.addMessage(dao_message)
        val d1Event = ChatEvent.messageAdded(dao_message.thread, dao_message)
        // The events follow the same order as in RelationRequester: the message first, then either
        // a new-thread event or a details update.
        ChatCore.events().source().onNext(d1Event)
        if (newThreadAdded) {
            val d1Event1 = ChatEvent.privateThreadAdded(thread)
            ChatCore.events().source().onNext(d1Event1)
        } else {
            val d1Event1 = ChatEvent.threadDetailsUpdated(thread)
            ChatCore.events().source().onNext(d1Event1)
        }
        // Completion is signalled only after the history entry, the message and the events are all
        // done.
        emitter.onComplete()
    }

    fun insertStoryCallMessageAsync(type: Int, step: Int, jid: String, identifyName: String?) {
        // The body runs on an io thread once NoopSubscriber subscribes below.
        Completable.create { emitter ->
            val user = ChatCore.currentUser()
            if (user == null) {
                emitter.onError(IllegalArgumentException("current user null"))
                return@create
            }
            // A locally cached user avoids the XMPP round trip.
            val callUser: User? = MessageQueries.shared().getUser(jid)
            if (callUser != null) {
                insertStoryCallMessage(callUser, jid, type, step, identifyName, emitter, user)
            } else {
                // the other party is not cached locally, load it first
                val bareJid = JidCreate.bareFrom(jid)
                // The load result drives the same emitter, so the Completable finishes only when
                // that load succeeds or fails.
                XMPPManager.shared().userManager.loadUserFromJid(bareJid)
                    .subscribe({ loadedUser: User? ->
                        insertStoryCallMessage(loadedUser!!, jid, type, step, identifyName, emitter, user)
                    }, { throwable -> emitCallUserError(emitter, throwable) })
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(NoopSubscriber(2))
    }
}
