package chat.conversation

import android.util.Log
import app.chat.event.ChatEvent
import app.chat.event.EventType
import app.conversation.ConversationUtils
import app.xmpp.ChatCore
import core.loadstate.LoadStateManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The unread message count over all conversations, which the home screen shows on the messages
 * tab: sync() counts again from the store, reset() forgets the count (on logout).
 */
class ConversationSyncManager : LoadStateManager() {
    private var syncing: Disposable? = null

    init {
        // A message added or a conversation read changes the count.
        ChatCore.events().sourceOnMain()
            .filter(ChatEvent.filterType(EventType.MessageAdded, EventType.ThreadDetailsUpdated))
            .subscribe({ sync() }, { error -> onInitError(error) })
    }

    fun sync() {
        reload()
    }

    fun reset() {
        syncing?.dispose()
        syncing = null
        setValue(null)
    }

    override fun refresh() {
        syncing?.dispose()
        syncing = Observable.create<Int> { emitter -> emit(TAG, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count -> onLoadSuccess(count, false) }, { error -> onRequestError(error); onLoadError(error) })
    }

    companion object {
        private const val TAG = "ConversationSync"
        private val instance by lazy { ConversationSyncManager() }

        @JvmStatic
        fun get(): ConversationSyncManager = instance

        /** Counts the unread messages of the current user's conversations into [emitter]. */
        @JvmStatic
        fun emit(key: String?, emitter: ObservableEmitter<Int>) {
            val user = ChatCore.currentUser()
            val count = if (user == null) 0 else ConversationUtils.convertAllList(user.id).sumOf { it.unreadCount }
            emitter.onNext(count)
            emitter.onComplete()
        }

        @JvmStatic
        fun onRequestError(error: Throwable) {
            Log.w(TAG, "unread count failed", error)
        }

        @JvmStatic
        fun onInitError(error: Throwable) {
            Log.w(TAG, "conversation sync could not start", error)
        }
    }
}
