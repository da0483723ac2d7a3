package app.callflow

import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity

class CallStatusCallback(val jid: String, val identifyName: String, val callType: Int) : ApiCallback {

    /**
     * The result must be an AccountInfo; any other type throws here.
     */
    override fun onSuccess(result: Any?) {
        val info = result as VCProto.AccountInfo
        MiLiveActivity.launchStoryRing(MiApp.getApp(), jid, "incoming_call", "message", identifyName, callType, info)
    }

    /**
     * The call still starts on failure, just without account info.
     */
    override fun onFail(fail: String) {
        MiLiveActivity.launchStoryRing(MiApp.getApp(), jid, "incoming_call", "message", identifyName, callType, null)
    }
}
