package app.listeners.dispatch

import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemReceiverDemandGiftBinding
import app.listeners.ViewClickRouter
import app.model.ChatItemInfo
import chat.gate.MessageActionListener
import com.nordenor.chat.R

/**
 * The row of an anchor's ask for a gift: its binding shows the ask's text and the send button;
 * a tap on the button goes to the conversation's listener, which sends the gift.
 */
class ChatItemLongClickHandler(
    messageListener: MessageActionListener?
) : BaseMessageAdapterItem<ChatItemInfo>(messageListener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_demand_gift
    }

    /** The binding's demand variable. */
    override fun getViewType(): Int {
        return 29
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: ChatItemInfo) {
        val binding = holder.binding as ChatItemReceiverDemandGiftBinding? ?: return
        // Set before binding, so the binding's own clickable state (off once answered) stays.
        binding.title.setOnClickListener(ViewClickRouter(13, this, item))
        super.onBindViewHolder(holder, item)
    }

    companion object {
        /** The send button's tap, as ViewClickRouter kind 13 calls it. */
        @JvmStatic
        fun onLongClick(owner: ChatItemLongClickHandler, item: ChatItemInfo, view: View) {
            owner.listener?.onMessageClicked(item, view)
        }
    }
}
