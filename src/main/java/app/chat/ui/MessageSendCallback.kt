/*
 * Receives the result of sending a chat message and moves to the UI thread, but only while the
 * fragment's activity is valid. On success it turns the returned event's message into a model and
 * passes it, with the event's thread, to the fragment. On either outcome it refreshes the footer's
 * status if the view binding still exists.
 */
package app.chat.ui

import android.app.Activity
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.utility.UIHelper
import app.chat.event.ChatEvent

class MessageSendCallback(private val fragment: MiMessageUserFragment) : ApiCallback<ChatEvent> {
    override fun onFail(reason: String) {
        val activity: Activity? = fragment.activity
        if (UIHelper.isValidActivity(activity)) {
            activity!!.runOnUiThread { handleFail(fragment) }
        }
    }

    override fun onSuccess(data: ChatEvent?) {
        val event = data as ChatEvent?
        val activity: Activity? = fragment.activity
        if (UIHelper.isValidActivity(activity)) {
            activity!!.runOnUiThread { handleSuccess(event, fragment) }
        }
    }

    companion object {
        private fun handleSuccess(event: ChatEvent?, fragment: MiMessageUserFragment) {
            event?.let {
                // A failure while building or delivering the model is ignored, so the footer
                // refresh below still runs.
                try {
                    val messageModel = ChatMessageUtils.createMessageModel(it.message)
                    val thread = it.thread
                    fragment.onThreadMessage(thread, messageModel)
                } catch (e: Exception) {
                }
            }
            if (fragment.binding != null) {
                fragment.binding!!.footer.updateUIStatus()
            }
        }

        private fun handleFail(fragment: MiMessageUserFragment) {
            if (fragment.binding != null) {
                fragment.binding!!.footer.updateUIStatus()
            }
        }
    }
}
