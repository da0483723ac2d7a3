/*
 * Wraps a login callback in one of two modes, picked by which constructor is used. The
 * one-argument constructor picks MIGRATE_LOGIN and the two-argument one picks VISITOR_LOGIN. In
 * migrate mode, both success and failure reach the callback as success. In visitor mode, success
 * sets user defaults and starts every network listener, then notifies the callback. After that it
 * installs a fresh DetailTasks holder and resets video history and conversation sync. A failure in
 * visitor mode is passed on unchanged.
 */
package login

import com.nordenor.chat.module.api.ApiCallback
import app.bridge.ServiceLocator
import app.report.DetailTasks
import app.friends.sync.VideoHistoryManager
import chat.conversation.ConversationSyncManager
import app.session.SessionUtils

internal class DualModeCallback : ApiCallback<Void> {
    private val callback: ApiCallback<Void>?
    private val mode: Int

    constructor(callback: ApiCallback<Void>?) {
        mode = MIGRATE_LOGIN
        this.callback = callback
    }

    constructor(userId: String?, callback: ApiCallback<Void>?) {
        mode = VISITOR_LOGIN
        this.callback = callback
    }

    override fun onSuccess(result: Void?) {
        when (mode) {
            MIGRATE_LOGIN -> callback!!.onSuccess(null)

            else -> {
                LoginHelper.setUserDefault()
                val sessionManager = SessionUtils.getSessionManager()
                // While the listeners are iterated, the session manager's monitor is held, so this
                // cannot overlap with other code synchronized on the same object.
                synchronized(sessionManager) {
                    for (starter in sessionManager.networkListeners) {
                        starter.start()
                    }
                }
                callback?.onSuccess(null)
                val serviceLocator = ServiceLocator.getInstance()!!
                val holder = DetailTasks()
                // The new holder takes the locator's current callback before it replaces the old
                // holder.
                holder.callback = serviceLocator.callback
                serviceLocator.holder = holder
                VideoHistoryManager.get().reset()
                ConversationSyncManager.get().reset()
            }
        }
    }

    override fun onFail(reason: String) {
        when (mode) {
            // A failed request is still reported as success in this mode.
            MIGRATE_LOGIN -> callback!!.onSuccess(null)
            else -> callback?.onFail(reason)
        }
    }

    companion object {
        private val MIGRATE_LOGIN: Int = 0
        private val VISITOR_LOGIN: Int = 1
    }
}
