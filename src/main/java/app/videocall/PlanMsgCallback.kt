/*
 * Fills the call screen's marquee with plan messages returned by the server. Entries whose content
 * is null or only whitespace are skipped. The marquee stays hidden when nothing remains, and
 * failures are ignored.
 */
package app.videocall

import android.text.TextUtils
import android.view.View
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto

class PlanMsgCallback(val owner : VideoChatFragment) : ApiCallback<VCProto.GetPlanMsgResponse?>{
    override fun onFail(reason: String) {
    }

    override fun onSuccess(ret: VCProto.GetPlanMsgResponse?) {
        val result = ret as VCProto.GetPlanMsgResponse?
        if (result != null){
            val configs = result.callMsg
            val msgs:ArrayList<String> = ArrayList()
            // Kept strings are not trimmed. For example, ["Hi ", "  ", null] becomes ["Hi "].
            for (config in configs){
                if (config.msgContent != null && !TextUtils.isEmpty(config.msgContent.trim())){
                    msgs.add(config.msgContent)
                }
            }
            if (msgs.isNotEmpty()){
                // The owner's binding must still exist when the response arrives, because the !!
                // operator throws otherwise.
                val v = owner.binding!!.bottomBar.marqueeTextView
                owner.binding!!.bottomBar.marqueeTextView.visibility = View.VISIBLE
                owner.binding!!.bottomBar.marqueeLayout.visibility = View.VISIBLE
                v.setTexts(msgs)
            }
        }
    }
}
