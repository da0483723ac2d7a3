package app.chat.video

import app.chat.message.BaseMessageAdapterItem
import app.model.ManagerMessageItem
import chat.gate.MessageActionListener
import com.nordenor.chat.R

/** The row of a manager (system) message: its binding shows the message's text and time. */
class VideoItemHolder(
    messageListener: MessageActionListener?
) : BaseMessageAdapterItem<ManagerMessageItem>(messageListener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_manager
    }

    /** The binding's model variable. */
    override fun getViewType(): Int {
        return 29
    }
}
