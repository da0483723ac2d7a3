package app.report

import app.analytics.EventTracker
import app.bridge.ServiceLocator
import app.message.MessageModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

public class CompletionObserver(
    val jid: String,
    val fromSource: String
) : Observer<MessageModel> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: MessageModel) {
    }

    override fun onComplete() {
        // Completion is logged as a success with no error text.
        val text = null as String?
        EventTracker.logReceiveAutoSendMsgResult(jid, text, fromSource, true)
        ServiceLocator.getInstance().handler.post {
            // RunnableDispatch kind 1's step, on the main thread.
            handleComplete(this)
        }
    }

    override fun onError(e: Throwable) {
        // Failures are logged with the throwable's string form and a false result.
        EventTracker.logReceiveAutoSendMsgResult(jid, e.toString(), fromSource, false)
    }

    companion object {
        /** RunnableDispatch kind 1, also run by the block onComplete posts; there is no step left here. */
        @JvmStatic
        fun handleComplete(observer: CompletionObserver) {
        }
    }
}
