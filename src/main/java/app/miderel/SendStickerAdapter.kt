/*
 * Binds a sent sticker message. The item and listener go to the send-state view, which updates
 * itself, and a long press on the state icon, not on the sticker, is passed to the listener's
 * onMessageLongPressed.
 */
package app.miderel

import android.view.View
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemSendStickerBinding
import com.nordenor.chat.R
import app.model.CategoryItem

class SendStickerAdapter(listener: MessageActionListener) : BaseMessageAdapterItem<CategoryItem>(listener) {

    companion object {
        /**
         * Returns false, so the long press is not consumed; with no listener set, the press is
         * simply ignored.
         */
        private fun handleClickAction(adp: SendStickerAdapter, item: CategoryItem, view: View): Boolean {
            adp.listener?.onMessageLongPressed(item, view)
            return false
        }
    }

    override fun getVariableId(): Int {
        return 29
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_item_send_sticker
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: CategoryItem) {
        super.onBindViewHolder(holder, item)
        (holder.binding as ChatItemSendStickerBinding?)?.let {
            // The state view receives the listener as well as the item, so any handling of the
            // shown state goes through the same listener.
            it.sendState?.updateMessageState(item, listener)
        }
        (holder.binding as ChatItemSendStickerBinding?)?.let { it ->
            it.stateIcon?.apply {
                setOnLongClickListener { view -> handleClickAction(this@SendStickerAdapter, item, view) }
            }

        }

    }
}
