/*
 * Handles the plan-message response. Once the fragment's planMsgDone flag is set, it logs a show
 * event, appends a PlanMsgItem to the chat list and scrolls to it. Failures are ignored.
 */
package app.chat.ui

import app.analytics.EventTracker
import app.chat.message.PlanMsgItem
import app.databinding.FragmentMessageContentBinding
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment

class PlanMessageCallback(@JvmField val fragment: MiMessageUserFragment) : ApiCallback<VCProto.GetPlanMsgResponse?> {
    override fun onFail(reason: String) {}

    override fun onSuccess(getPlanMsgResponse: VCProto.GetPlanMsgResponse?) {
        // The config is saved before the planMsgDone check, so it stays on the fragment even when
        // nothing is shown. A null response stores null here.
        fragment.planMsgConfig = getPlanMsgResponse?.chatMsg
        // Until planMsgDone is true, no event is logged and no item is added.
        if (!fragment.planMsgDone) return
        val targetJid = fragment.targetJid!!
        val msgContent = fragment.planMsgConfig!!.msgContent
        val jumpMsg = fragment.planMsgConfig!!.jumpMsg
        val jumpUrl = fragment.planMsgConfig!!.jumpUrl
        EventTracker.logMessageButtonClick("event_server_message_show", targetJid, msgContent, jumpMsg, jumpUrl)
        fragment.planMessage = PlanMsgItem(fragment.planMsgConfig)
        fragment.planMessage?.chatId = fragment.targetJid
        // The item is appended straight to the adapter's items. A full notifyDataSetChanged
        // follows, then a scroll to the adapter's last position so the new row is visible.
        fragment.messageAdapter!!.items.add(fragment.planMessage)
        fragment.messageAdapter!!.notifyDataSetChanged()
        (fragment.binding!! as FragmentMessageContentBinding).recycleView.scrollToPosition(fragment.messageAdapter!!.getLastPosition())
    }
}
