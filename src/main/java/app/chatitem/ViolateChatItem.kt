/*
 * Shows a received message in the violation row's layout and sends long presses on its reason text
 * to the message listener. The base class binds the row first, and only then is the long-click
 * handler attached.
 */
package app.chatitem

import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.RecViolateItemBinding
import app.model.RedPacketItemInfo
import chat.gate.MessageActionListener
import com.nordenor.chat.R

/** A received message of type 22, in the violation row's layout: the binding shows its text. */
class ViolateChatItem(
    messageListener: MessageActionListener?
) : BaseMessageAdapterItem<RedPacketItemInfo>(messageListener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_rec_viloate
    }

    override fun getViewType(): Int {
        return 29
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: RedPacketItemInfo) {
        super.onBindViewHolder(holder, item)
        // When the holder has no binding, the row keeps its base binding but gets no long-press
        // handler.
        val binding = holder.binding as RecViolateItemBinding? ?: return
        binding.reasonText.setOnLongClickListener { onItemLongClick(this, item, it) }
    }

    companion object {
        @JvmStatic
        fun onItemLongClick(adapter: ViolateChatItem, model: RedPacketItemInfo, view: View): Boolean {
            adapter.listener?.onMessageLongPressed(model, view)
            // Returning false leaves the long click unconsumed, so the view's own long-click
            // handling still runs.
            return false
        }
    }
}
