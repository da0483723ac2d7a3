package props

import app.message.MessageModel
import com.nordenor.chat.module.chat.manager.ChatRequests
import io.reactivex.functions.Consumer

/**
 * Runs for each state of a gift message being sent: the account is synced again, since the gift
 * spent coins. [type] 1 marks a resent gift, anything else a first send.
 */
class GiftSentAction(private val type: Int) : Consumer<MessageModel> {
    override fun accept(model: MessageModel) {
        if (type == 1) {
            ChatRequests.reSendGiftMessage()
        } else {
            ChatRequests.sendGiftMessage()
        }
    }
}
