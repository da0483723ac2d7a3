/*
 * Routes the result of an RxJava Completable to whichever object created the observer, with kind
 * deciding the target's type. Kind 0 shows a delete-failed toast on error and notifies every
 * message listener of the updated model on completion. Kind 1 ends a merge by disposing its
 * container and forwarding to the downstream observer. Kind 2 forwards to a MessageObserver's
 * emitter, and kinds 3 and above reach the emitter of the MessageObserver held by an
 * UploadResponseObserver.
 */
package app.download

import android.widget.Toast
import androidx.appcompat.view.menu.CompletableMergeState
import app.chat.MessageObserver
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import com.nordenor.chat.module.chat.manager.ChatMessageListener
import com.nordenor.chat.module.chat.manager.MessageChatManager
import rx.DisposableContainer
import io.reactivex.disposables.Disposable
import io.reactivex.CompletableObserver
import io.reactivex.ObservableEmitter
import app.message.MessageModel
import upload.UploadResponseObserver

// One observer class for several completable callbacks; kind selects what target is and how it reacts.
class ActionObserver(val target: Any, val kind: Int) : CompletableObserver {

    /**
     * Only kind 1 keeps the subscription, adding it to the target's container so the dispose in
     * onError and onComplete also cancels it.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            1 -> {
                ((target as CompletableMergeState).container as DisposableContainer).add(d)
            }
        }
    }

    /**
     * Errors follow the same kind routing as onComplete, so an upload emitter terminates whichever
     * way its step ends.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                Toast.makeText(
                    AppHolder.getContext(),
                    AppHolder.getContext().resources.getString(R.string.delete_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The container is disposed before the error is passed on to the observer.
            1 -> {
                (target as CompletableMergeState).let { operator ->
                    (operator.container as DisposableContainer).dispose()
                    (operator.observer as CompletableObserver).onError(e)
                }
            }
            // Kind 2 is created by MessageObserver's audio send step, so this error ends that
            // upload's emitter.
            2 -> {
                ((target as MessageObserver).source as ObservableEmitter<*>).onError(e)
            }
            // Kind 3 and every higher kind behave the same, reaching the emitter through the
            // UploadResponseObserver's observer.
            3 -> {
                (target as UploadResponseObserver).let {
                    ((it.observer as MessageObserver).source as ObservableEmitter<*>).onError(e)
                }
            }
            else -> {
                (target as UploadResponseObserver).let {
                    ((it.observer as MessageObserver).source as ObservableEmitter<*>).onError(e)
                }
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            // Each registered listener is cast to ChatMessageListener and given the same updated
            // model.
            0 -> {
                (target as MessageModel).let { messageModel ->
                    MessageChatManager.get().getMessageBuffer().listeners.forEach {
                        (it as ChatMessageListener).onMessageUpdate(messageModel)
                    }
                }
            }
            // The container is disposed before completion is passed on to the observer.
            1 -> {
                (target as CompletableMergeState).let { operator ->
                    (operator.container as DisposableContainer).dispose()
                    (operator.observer as CompletableObserver).onComplete()
                }
            }
            // Completing the emitter ends the audio upload's Observable for its subscribers.
            2 -> {
                ((target as MessageObserver).source as ObservableEmitter<*>).onComplete()
            }
            3 -> {
                (target as UploadResponseObserver).let {
                    ((it.observer as MessageObserver).source as ObservableEmitter<*>).onComplete()
                }
            }
            else -> {
                (target as UploadResponseObserver).let {
                    ((it.observer as MessageObserver).source as ObservableEmitter<*>).onComplete()
                }
            }
        }
    }
}
