package app.conversation

import app.calling.ErrorConsumer
import app.chat.event.ChatEvent
import app.chat.event.EventType
import app.chat.model.ActiveThreadHolder
import app.xmpp.ChatCore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the open conversation lists and hands each changed thread (a message added or the thread's
 * details updated) to them, rebuilt from the database off the main thread, through
 * ConversationConsumer.
 */
class ConversationObserverHolder {
    val observers = ArrayList<ConversationObserver>()

    init {
        ChatCore.events().sourceOnMain()
            .filter(ChatEvent.filterType(EventType.MessageAdded, EventType.ThreadDetailsUpdated))
            .filter { event: ChatEvent -> event.thread != null }
            .subscribe({ event: ChatEvent ->
                Single.fromCallable { ConversationUtils.convertSingle(event.thread, ActiveThreadHolder()) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConversationConsumer(this, 0), ErrorConsumer())
            }, ErrorConsumer())
    }
}
