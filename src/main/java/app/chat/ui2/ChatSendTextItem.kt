/*
 * Binds an outgoing text message row under view type 29 and the chat_item_send_text layout, after
 * the base item's own binding has run. It sets the send-state view, a long-press hook and the time
 * text. It then shows at most one tip line, picked from the message's translationConfig flags.
 */
package app.chat.ui2

import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.SendTextItemBinding
import chat.gate.MessageActionListener
import com.nordenor.chat.AppHolder
import com.nordenor.chat.R
import app.model.MessageBase

class ChatSendTextItem(listener: MessageActionListener?) :
    BaseMessageAdapterItem<MessageBase>(listener) {


    override fun bind(holder: BindingViewHolder, item: MessageBase) {
        super.bind(holder, item)
        // A null binding ends binding quietly, while a binding of another type makes the cast
        // throw.
        val itemBind = holder.binding as SendTextItemBinding? ?: return
        bindSendText(itemBind, item)
    }

    private fun bindSendText(itemBind: SendTextItemBinding, data: MessageBase) {
        itemBind.sendState.updateMessageState(data, listener)
        itemBind.sendText.setOnLongClickListener { view ->
            listener?.onMessageLongPressed(data, view)
            // Returning false leaves the long press unconsumed, so the view's other long-click
            // handling still runs.
            false
        }
        bindTimeText(itemBind.sendText, data, true)
        val filterResult = data.translationConfig ?: run {
            // Hiding the tip here, and in the else branch below, resets a recycled row that showed
            // a tip for an earlier message.
            itemBind.messageText.visibility = View.GONE
            return
        }
        // Filter flags 3 and 2 each show their own tip under the message
        if(filterResult.isFlagSet(3)){
            itemBind.messageText.text = AppHolder.getContext().resources.getString(R.string.porn_sen_sender_tip)
            itemBind.messageText.visibility = View.VISIBLE
            return
        }
        if (filterResult.isFlagSet(2)) {
            itemBind.messageText.text = AppHolder.getContext().resources.getString(R.string.offline_sen_tip)
            itemBind.messageText.visibility = View.VISIBLE
        } else {
            itemBind.messageText.visibility = View.GONE
        }
    }

    override fun getViewType(): Int {
        return 29
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_text
    }


}

// The binding names the message's text view by its layout slot.
private val SendTextItemBinding.sendText get() = timeText
