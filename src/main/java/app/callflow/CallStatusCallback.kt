package app.callflow

import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity

class CallStatusCallback(val jid: String, val identifyName: String?, val callType: Int) : ApiCallback<VCProto.AccountInfo> {

    /**
     * The result is the account info of the caller, null when the request gave none.
     */
    override fun onSuccess(result: VCProto.AccountInfo?) {
        val info = result
        MiLiveActivity.launchStoryRing(MiApp.getApp(), jid, "incoming_call", "message", identifyName, callType, info)
    }

    /**
     * The call still starts on failure, just without account info.
     */
    override fun onFail(fail: String) {
        MiLiveActivity.launchStoryRing(MiApp.getApp(), jid, "incoming_call", "message", identifyName, callType, null)
    }
}
