/*
 * Binds a sent picture message row in one synchronous step. After the base binding, it updates the
 * send-state view from the item and listener, then wires click and long-press on the picture.
 * Unlike the receiver items, it fetches no thumbnail, sets no placeholder, and reports clicks
 * through onMessageClicked without tagging the row.
 */
package app.callbacks2

import com.nordenor.chat.R
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemSendPictureBinding
import app.model.PictureMessage
import chat.gate.MessageActionListener

class SendPictureItem : BaseMessageAdapterItem<PictureMessage> {

    constructor(paramMessageActionListener: MessageActionListener?) : super(paramMessageActionListener) {}

    override fun getViewType(): Int {
        return 29
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_item_send_picture
    }

    override fun bind(h: BindingViewHolder, item: PictureMessage) {
        bindItem(h, item)
    }

    fun bindItem(h: BindingViewHolder, item: PictureMessage) {
        // Runs before the binding check, so the base class binds the row even when this binding is
        // null.
        super.bind(h, item)
        val binding = h.binding as ChatItemSendPictureBinding?
        if (binding != null) {
            val sendState = binding.sendState
            if (sendState != null) {
                // Gets both the item and the listener, so what the state view shows depends on the
                // message's current state.
                sendState.updateMessageState(item, listener)
            }
        }
        if (binding != null) {
            val picture = binding.picture
            if (picture != null) {
                picture.setOnClickListener { view ->
                    listener?.onMessageClicked(item, h.itemView)
                }
            }
        }
        if (binding != null) {
            val picture = binding.picture
            if (picture != null) {
                picture.setOnLongClickListener { view ->
                    listener?.onMessageLongPressed(item, view)
                    // Returning false reports the long press as not consumed.
                    false
                }
            }
        }
    }
}
