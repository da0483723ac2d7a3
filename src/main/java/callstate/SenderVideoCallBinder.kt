/*
 * Binds an outgoing video-call chat message to its item layout. The tip line is hidden first, and
 * then shown again only for the busy, offline and no-answer states. The status text is chosen by
 * call state, and clicks and long presses go to the listener. The background is updated through
 * updateLayoutBg with true.
 */
package callstate

import android.view.View
import app.anchor.model.CallState
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemSendVideoCallBinding as SenderVideoCallItemBinding
import app.model.GiftItemInfo
import com.nordenor.chat.R
import com.nordenor.chat.utility.TimeUtils

class SenderVideoCallBinder(listener: MessageActionListener?) : BaseMessageAdapterItem<GiftItemInfo>(listener) {

    override fun getLayoutRes(): Int = R.layout.chat_item_send_video_call

    override fun getVariableId(): Int = 0

    override fun bind(holder: BindingViewHolder, item: GiftItemInfo) {
        super.bind(holder, item)

        // Listeners use safe calls, but the tip is then reached with !!, so a null binding fails
        // at that line.
        val callVideoItem = holder.binding as SenderVideoCallItemBinding?
        callVideoItem?.llContent?.setOnClickListener { listener?.onMessageClicked(item, it) }
        callVideoItem?.llContent?.setOnLongClickListener {
            listener?.onMessageLongPressed(item, it)
            false
        }
        // Hidden on every bind so that a reused holder does not keep a tip from a previous
        // message.
        callVideoItem!!.tvCallTip.visibility = View.GONE
        val context = holder.itemView.context
        val res = context.resources
        val callMessage = item
        when (callMessage.callState) {
            CallState.PEER_BUSY -> {
                callVideoItem.tvCallTip.visibility = View.VISIBLE
                callVideoItem.tvCallTip.setText(R.string.call_tip_busy)
                callVideoItem.tvCallStatus.setText(R.string.call_status_busy)
            }
            // Offline shows the same status as no answer, and only the tip text tells the two
            // apart.
            CallState.PEER_OFFLINE -> {
                callVideoItem.tvCallTip.visibility = View.VISIBLE
                callVideoItem.tvCallTip.setText(R.string.call_tip_offline)
                callVideoItem.tvCallStatus.setText(R.string.no_answer)
            }
            CallState.NO_ANSWER -> {
                callVideoItem.tvCallTip.visibility = View.VISIBLE
                callVideoItem.tvCallTip.setText(R.string.call_tip_no_answer)
                callVideoItem.tvCallStatus.setText(R.string.no_answer)
            }
            CallState.CONNECTION_FAILED -> callVideoItem.tvCallStatus.setText(R.string.call_connect_failed)
            // Only an outgoing connection shows a duration, for example the connected label
            // followed by the formatted call length.
            CallState.CONNECT_OUTGOING -> callVideoItem.tvCallStatus.text = "${res.getString(R.string.connected)}${TimeUtils.formatVideoDuration(callMessage.duration)}"
            CallState.SELF_CANCEL, CallState.PEER_CANCELLED -> callVideoItem.tvCallStatus.setText(R.string.canceled)
            CallState.PEER_REJECTED, CallState.SELF_REJECTED -> callVideoItem.tvCallStatus.setText(R.string.call_rejected)
            else -> {
            }
        }
        // Passes true where the receiver binder passes false.
        callVideoItem.llContent?.let { updateLayoutBg(it, item, true) }
    }


}
