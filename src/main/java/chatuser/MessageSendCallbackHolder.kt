package chatuser

import app.chat.event.ChatEvent
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment

/**
 * Told when the footer's automatic greeting was sent: the conversation then has a message, which
 * the footer shows. A failed greeting changes nothing.
 */
class MessageSendCallbackHolder(private val fragment: MiMessageUserFragment) : ApiCallback<ChatEvent> {
    override fun onSuccess(result: ChatEvent?) {
        fragment.binding?.footer?.setHasMessage(true)
    }

    override fun onFail(errorMessage: String?) {
    }
}
