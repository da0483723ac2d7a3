/*
 * Binds a received sticker message. A long press on the sticker image passes the item and the
 * pressed view to the listener's onMessageLongPressed, and item.onBound() runs after each bind.
 */
package app.miderel

import android.view.View
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemReceiverStickerBinding
import com.nordenor.chat.R
import app.model.CategoryItem

class ReceiverStickerAdapter(listener: MessageActionListener) : BaseMessageAdapterItem<CategoryItem>(listener) {

    companion object {
        /**
         * Returns false, so Android treats the long press as not consumed; a listener that is null
         * simply skips the call.
         */
        private fun handleClickAction(adp: ReceiverStickerAdapter, item: CategoryItem, view: View): Boolean {
            adp.listener?.onMessageLongPressed(item, view)
            return false
        }
    }

    override fun getVariableId(): Int {
        return 29
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_item_receiver_sticker
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: CategoryItem) {
        super.onBindViewHolder(holder, item)
        (holder.binding as ChatItemReceiverStickerBinding?)?.let {
            it.stickerImage?.apply {
                setOnLongClickListener { view -> handleClickAction(this@ReceiverStickerAdapter, item, view) }
            }

        }
        // Runs after the binding is set up, including when the binding is null.
        item.onBound()
    }
}
