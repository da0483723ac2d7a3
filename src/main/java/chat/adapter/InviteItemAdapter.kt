/*
 * Binds a received video chat invite message into its row and forwards taps and long presses to
 * the shared message listener. onBindViewHolder sets the title from the model's content and
 * attaches both handlers. The handlers read the adapter's listener only when an event fires, so
 * when no listener is set they do nothing.
 */
package chat.adapter

import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemReceiverChatInviteBinding
import app.model.InviteVideoChatMessageModel
import chat.gate.MessageActionListener
import com.nordenor.chat.R

class InviteItemAdapter(
    messageListener: MessageActionListener?
) : BaseMessageAdapterItem<InviteVideoChatMessageModel>(messageListener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_chat_invite
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: InviteVideoChatMessageModel) {
        super.onBindViewHolder(holder, item)
        // Stops if the holder has no binding. The tap goes on the container and the long press on
        // the actions layout, so the two gestures are caught on different views.
        val binding = holder.binding as ChatItemReceiverChatInviteBinding? ?: return
        binding.title?.text = item.content
        binding.container?.setOnClickListener { onItemClick(this, item, holder, it) }
        binding.actionsLayout?.setOnLongClickListener { onItemLongClick(this, item, it) }
    }

    companion object {
        private fun onItemClick(
            adapter: InviteItemAdapter,
            model: InviteVideoChatMessageModel,
            holder: BindingViewHolder,
            view: View
        ) {
            val listener = adapter.listener
            if (listener != null) {
                // The listener receives the whole row view, not the container that was tapped.
                listener.onMessageClicked(model, holder.itemView)
            }
        }

        private fun onItemLongClick(
            adapter: InviteItemAdapter,
            model: InviteVideoChatMessageModel,
            view: View
        ): Boolean {
            val listener = adapter.listener
            if (listener != null) {
                listener.onMessageLongPressed(model, view)
            }
            // Returning false leaves the long press unconsumed.
            return false
        }
    }
}
