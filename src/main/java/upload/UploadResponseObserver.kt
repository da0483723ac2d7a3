package upload

import app.anchor.model.ChatDraft
import app.chat.MessageObserver
import app.chat.send.FileMessageUpload
import app.chat.send.SendImageOnSubscribe
import app.download.ActionObserver
import co.weldania.core.dao.Message
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Ends a media message's send after its thumbnail is up: the main file's upload gives the message
 * its URL, then the message itself is sent. Kind 3 is a short video (FileMessageUpload), kind 4 a
 * picture (SendImageOnSubscribe); both report to the emitter of the MessageObserver they follow.
 */
class UploadResponseObserver(@JvmField val observer: MessageObserver, @JvmField val kind: Int) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: Any) {
        val draft = t as ChatDraft
        val message = observer.message as Message
        // Only a complete draft carries the uploaded file's URL.
        if (draft.isComplete) {
            message.setValueForKey(draft.text, if (kind == 3) "video-url" else "image-url")
        }
        draft.message = message
        @Suppress("UNCHECKED_CAST")
        (observer.source as ObservableEmitter<ChatDraft>).onNext(draft)
    }

    override fun onError(e: Throwable) {
        (observer.source as ObservableEmitter<*>).onError(e)
    }

    override fun onComplete() {
        val sender = if (kind == 3) (observer.owner as FileMessageUpload).owner else (observer.owner as SendImageOnSubscribe).sender
        sender.sendMessage(observer.message as Message).subscribe(ActionObserver(this, kind))
    }
}
