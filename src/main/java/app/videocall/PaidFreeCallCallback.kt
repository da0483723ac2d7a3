/*
 * Stores the paid-user free-call reply in the host's state and applies it; on failure an empty
 * reply is stored instead, so the config is applied in both cases.
 */
package app.videocall

import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto

class PaidFreeCallCallback(val host: VideoChatFragment) : ApiCallback<VCProto.PaidUserFreeCallResponse> {
    override fun onSuccess(response: VCProto.PaidUserFreeCallResponse) {
        host.paidFreeCallState!!.freeCallResponse = response
        host.applyPaidFreeCallConfig()
    }

    override fun onFail(reason: String) {
        host.paidFreeCallState!!.freeCallResponse = VCProto.PaidUserFreeCallResponse()
        host.applyPaidFreeCallConfig()
    }

}
