/*
 * A single RxJava observer reused by the chat presenter and by three upload steps, with kind
 * choosing how each callback acts. For a presenter send, it keeps the emitted message model and
 * maps completion or error to a SendSuccess or SendFailed state that it then reports. For an
 * upload, it stamps the local file size on the Message when subscribed, records the returned URL
 * in onNext and forwards errors to its emitter. On completion it starts the next step, which is
 * observed by an ActionObserver or an UploadResponseObserver.
 */
package app.chat

import android.text.TextUtils
import app.analytics.EventTracker
import app.anchor.model.ChatDraft
import app.chat.send.AudioMessageUpload
import app.chat.send.FileMessageUpload
import app.chat.send.SendImageOnSubscribe
import app.download.ActionObserver
import app.model.ChatItemInfo
import app.model.GiftInfo
import app.session.SessionUtils
import app.xmpp.ChatCore
import co.weldania.core.dao.Message
import com.nordenor.chat.module.chat.manager.MessageChatManager
import io.reactivex.disposables.Disposable as Subscription
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import java.io.File
import java.io.Serializable
import app.message.MessageModel
import app.message.MessageModelState
import upload.UploadResponseObserver

/**
 * Kind picks the owner: 0 ChatPresenter, 1 AudioMessageUpload, 2 FileMessageUpload, others
 * SendImageOnSubscribe. For kind 0 source is an event-type String, otherwise an ObservableEmitter.
 */
class MessageObserver : Observer<Any> {
    val kind: Int
    /**
     * Stays null when the one-argument presenter constructor is used, which makes updateStatus
     * report directly to the presenter.
     */
    var source: Any? = null
    val owner: Any
    /**
     * For upload kinds, the Message being built. For kind 0 it starts null and is set to the model
     * emitted in onNext.
     */
    var message: Any? = null

    constructor(presenter: ChatPresenter) {
        kind = 0
        owner = presenter
    }

    constructor(presenter: ChatPresenter, eventType: String?) {
        kind = 0
        owner = presenter
        source = eventType
    }

    constructor(
        subscriber: ObservableOnSubscribe<*>,
        message: Message,
        emitter: ObservableEmitter<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.owner = subscriber
        this.message = message
        this.source = emitter
    }

    /**
     * Kinds other than 0 store the local file size in bytes: audio under file-length, and file and
     * image uploads under thumbnail-length.
     */
    override fun onSubscribe(d: Subscription) {
        when (kind) {
            0 -> {

            }
            1 -> {
                (owner as AudioMessageUpload).let { operator ->
                    message.let {
                        (it as Message).setValueForKey(File(operator.path).length(), "file-length")
                    }
                }
            }
            2 -> {
                (owner as FileMessageUpload).let { fileMessageUpload ->
                    message.let {
                        (it as Message).setValueForKey(File(fileMessageUpload.localPath).length(), "thumbnail-length")
                    }
                }
            }
            else -> {
                (owner as SendImageOnSubscribe).let { operator ->
                    message.let {
                        (it as Message).setValueForKey(File(operator.thumbnailPath).length(), "thumbnail-length")
                    }
                }
            }
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            // A model the presenter has no local copy of goes to handleGiftMessage. A known model
            // has its emitted state passed to updateStatus.
            0 -> {
                (t as MessageModel).let { messageModel ->
                    if ((owner as ChatPresenter).getLocalMessageModel(messageModel) == null) {
                        (owner as ChatPresenter).handleGiftMessage(messageModel)
                    } else {
                        updateStatus(messageModel.state)
                    }
                    message = messageModel
                }
            }
            1 -> {
                (t as ChatDraft).let { draft ->
                    val chatMessage = message as Message
                    // Only a complete draft writes its text as the message text and audio-url. An
                    // incomplete draft is still forwarded with the message attached.
                    if (draft.isComplete) {
                        val url = draft.text
                        chatMessage.setTextString(url)
                        chatMessage.setValueForKey(url, "audio-url")
                        chatMessage.text
                    }
                    draft.message = chatMessage
                    (source as ObservableEmitter<ChatDraft>).onNext(draft)
                }
            }
            // The returned text is stored as thumbnail-url and nothing is forwarded here; the
            // emitter is finished later by the chained upload step.
            2 -> {
                (t as ChatDraft).let { draft ->
                    message.let {
                        (it as Message).setValueForKey(draft.text, "thumbnail-url")
                    }
                }
            }
            else -> {
                (t as ChatDraft).let { draft ->
                    message.let {
                        (it as Message).setValueForKey(draft.text, "thumbnail-url")
                    }
                }
            }
        }
    }

    /**
     * Kind 0 marks the send as failed. Upload kinds pass the error straight to their emitter.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                updateStatus(MessageModelState.SendFailed)
            }
            else -> {
                (source as ObservableEmitter<*>).onError(e)
            }
        }
    }

    /**
     * Does nothing while message is null. With an empty event type the presenter receives the
     * result directly. Otherwise the item is logged and refreshed only when the conversation's
     * thread is the active one.
     */
    fun updateStatus(state: MessageModelState) {
        (message as MessageModel?)?.let {
            it.setState(state)
            val str = source as String?
            if (TextUtils.isEmpty(str)) {
                (owner as ChatPresenter).onMessageSendResult(it)
            } else {
                (owner as ChatPresenter).run {
                    var eventType = str!!
                    if (MessageChatManager.get().isActiveThread(conversationModel.thread)) {
                        when (it) {
                            is GiftInfo -> {
                                if (it.state == MessageModelState.SendSuccess) {
                                    // A successful gift send triggers an account sync.
                                    SessionUtils.getSessionManager().syncAccountInfo()
                                }
                                if (TextUtils.equals(it.tag, view.pendingTag)) {
                                    // A gift answering the view's pending request is logged under
                                    // a fixed event type in place of the given one.
                                    eventType = "star_ask_for_gifts"
                                }
                                EventTracker.logSendGiftResult(mUserJid, "video", it, mSessionKey, eventType, view.phoneSource)
                            }
                            is ChatItemInfo -> {
                                // A non-gift chat item is passed to the presenter's gift-demand
                                // handling instead of being logged.
                                handleGiftDemand(it)
                            }
                        }

                        view.refreshMessageItem(it)
                    }
                }
            }
        }

    }

    /**
     * For uploads, completion starts the next step, and this observer is passed along so the
     * result can reach its emitter. Audio sends the message with an ActionObserver of kind 2. File
     * and image uploads start a file upload observed by an UploadResponseObserver of kind 3 or 4.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {
                updateStatus(MessageModelState.SendSuccess)
            }
            1 -> {
                (message as Message).let { chatMessage ->
                    chatMessage.text
                    (owner as AudioMessageUpload).owner.sendMessage(chatMessage).subscribe(ActionObserver(this, 2))
                }
            }
            2 -> {
                (owner as FileMessageUpload).let {
                    it.owner.uploadFile(File(it.remotePath), it.progressSubscriber, it.freePay)
                        .subscribe(UploadResponseObserver(this, 3))
                }
            }
            else -> {
                (owner as SendImageOnSubscribe).let {
                    ChatCore.upload().uploadFile(File(it.resourcesPath), it.progress)
                        .subscribe(UploadResponseObserver(this, 4))
                }
            }
        }
    }
}
