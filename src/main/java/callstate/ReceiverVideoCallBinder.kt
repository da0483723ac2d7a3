/*
 * Binds a received video-call chat message to its item layout. The message's call state picks the
 * status text, and the layout's content view forwards clicks and long presses to the listener. The
 * background is then set through updateLayoutBg with false, where the sender binder passes true.
 */
package callstate

import app.anchor.model.CallState
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ReceiverVideoCallItemBinding
import app.model.GiftItemInfo
import com.nordenor.chat.R
import com.nordenor.chat.utility.TimeUtils

class ReceiverVideoCallBinder(listener: MessageActionListener?) : BaseMessageAdapterItem<GiftItemInfo>(listener) {

    override fun getVariableId(): Int = 29

    override fun getLayoutRes(): Int = R.layout.chat_item_receiver_video_call

    override fun bind(holder: BindingViewHolder, item: GiftItemInfo) {
        super.bind(holder, item)
        val context = holder.itemView.context
        val res = context.resources
        // Several outcomes share one label: cancelled by either side shows the same text, and so
        // does rejected by either side.
        val callMessage = item
        // Left null for states this item does not describe, so the text stays untouched
        var desc: String? = null
        when (callMessage.callState) {
            CallState.CONNECTION_FAILED -> desc = res.getString(R.string.call_connect_failed)
            // For example, a connected incoming or outgoing call shows the connected label followed by the
            // formatted duration.
            CallState.CONNECT_INCOMING, CallState.CONNECT_OUTGOING -> desc = "${res.getString(R.string.connected)}${TimeUtils.formatVideoDuration(callMessage.duration)}"
            CallState.MISSED -> desc = res.getString(R.string.missed_calls)
            CallState.SELF_CANCEL, CallState.PEER_CANCELLED -> desc = res.getString(R.string.canceled)
            CallState.PEER_REJECTED, CallState.SELF_REJECTED -> desc = res.getString(R.string.call_rejected)
            else -> {
            }
        }

        // The cast tolerates a null binding, but the status text is set with !!, so a null binding
        // fails only when a text was picked.
        val callVideoItem = holder.binding as ReceiverVideoCallItemBinding?
        if (desc != null) {
            callVideoItem!!.tvCallStatus.text = desc
        }
        callVideoItem?.llContent?.setOnClickListener { listener?.onMessageClicked(item, it) }
        // Returns false, so the long press is not reported as consumed after the listener is told.
        callVideoItem?.llContent?.setOnLongClickListener {
            listener?.onMessageLongPressed(item, it)
            false
        }
        // The layout background is updated after the listeners are set.
        callVideoItem?.llContent?.let { updateLayoutBg(it, item, false) }
    }
}
