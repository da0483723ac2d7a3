package callstate

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemSendVideoCallBinding
import app.databinding.ReceiverVideoCallItemBinding

/*
 * The names under which the video-call message rows reach the views of their bindings and the
 * bubble background of their base item.
 */

val ChatItemSendVideoCallBinding.llContent: LinearLayout get() = contentLayout

val ChatItemSendVideoCallBinding.tvCallStatus: TextView get() = statusText

val ChatItemSendVideoCallBinding.tvCallTip: TextView get() = timeText

val ReceiverVideoCallItemBinding.llContent: LinearLayout get() = statusContainer

val ReceiverVideoCallItemBinding.tvCallStatus: TextView get() = durationText

fun BaseMessageAdapterItem<*>.updateLayoutBg(view: View, message: Any?, isSelf: Boolean) =
    BaseMessageAdapterItem.setContentBackground(view, message, isSelf)
