/*
 * Handles the result of a web-jump info request. A response with status 1 and non-null info logs a
 * successful load, then inserts a message into the help-service chat thread, built from the info's
 * web URL, image URL, title and text. Any other response logs a failure. Both handlers are static
 * on the companion and use none of the view model's state, whose only field is a disposable
 * released in onCleared.
 */
package app.caltania

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.analytics.EventTracker
import io.reactivex.disposables.Disposable as Subscription
import app.xmpp.XmppConfig
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.manager.ChatRequests
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.module.messages.CaltaNiaMessageInserter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CaltaNiaViewModel : ViewModel() {

    /**
     * Disposed in onCleared only when it is non-null and not already disposed, so clearing the
     * view model twice or with no subscription does nothing.
     */
    @JvmField
    var disposable: Subscription? = null

    override fun onCleared() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    companion object {

        @JvmStatic
        fun onCaltaNiaResponse(caltaNiaInfoResponse: VCProto.CaltaNiaInfoResponse?) {
            // All three checks must pass. A null response, any status other than 1, or null info
            // goes to the else branch, which logs a failure with an empty URL and a fixed reason
            // string.
            if (caltaNiaInfoResponse != null && caltaNiaInfoResponse.status == 1 && caltaNiaInfoResponse.info != null) {
                val tencentH5Url = caltaNiaInfoResponse.info.webUrl
                // The success is logged before the help-service JID is checked, so an empty JID
                // still records a successful load but inserts no message.
                EventTracker.logWebMessageLoadResult(tencentH5Url, "", true)

                val jumpInfo = caltaNiaInfoResponse.info
                val webUrl = jumpInfo.webUrl
                val imageUrl = jumpInfo.imageUrl
                val title = jumpInfo.messageTitle
                val content = jumpInfo.messageText

                val jid = XmppConfig.shared().helpService
                if (TextUtils.isEmpty(jid)) {
                    return
                }
                MessageChatManager.get()
                        .messageFilter

                // Inserts the web-jump message into the help-service chat thread.
                ChatRequests.createUserObservable(jid)
                        .map {
                            // Each value emitted for the JID is passed, with the info's text, web
                            // URL, image URL and title, to the inserter. This mapping runs on the
                            // io scheduler, its result is delivered on the main thread to an empty
                            // consumer, and errors go to RxJava's ON_ERROR_MISSING handler.
                            CaltaNiaMessageInserter.insertCaltaNiaMessage(
                                    jid, content, webUrl, imageUrl, title, it
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING)
            } else {
                EventTracker.logWebMessageLoadResult(
                        "",
                        "caltaNiaInfoResponse == null || caltaNiaInfoResponse.status != 1 || caltaNiaInfoResponse.info == null",
                        false
                )
            }
        }

        @JvmStatic
        fun onCaltaNiaError(throwable: Throwable?) {
            // A null throwable, or one with no message, logs an empty reason; the URL is always
            // empty for errors.
            val message = throwable?.message ?: ""
            EventTracker.logWebMessageLoadResult("", message, false)
        }
    }
}
