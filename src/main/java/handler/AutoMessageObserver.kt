package handler

import app.analytics.EventTracker
import co.weldania.core.dao.Message
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Receives the auto-sent message from [jid] once its sender is fetched, and logs the outcome under
 * [source], as the other auto-message branches of FriendManager do.
 */
class AutoMessageObserver(val jid: String, val source: String) : Observer<Message> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: Message) {
    }

    override fun onComplete() {
        EventTracker.logReceiveAutoSendMsgResult(jid, null, source, true)
    }

    override fun onError(e: Throwable) {
        EventTracker.logReceiveAutoSendMsgResult(jid, e.toString(), source, false)
    }
}
