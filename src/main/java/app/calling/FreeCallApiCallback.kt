/*
 * Handles the reply to a paid-user free call request made for a callback. The response is saved on
 * the free call manager before hasFreeCallTimes is asked; with times left the target is rung
 * through MiLiveActivity, otherwise the callback is declined.
 */
package app.calling

import app.analytics.EventTracker
import com.nordenor.chat.MiApp
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.ApiHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.module.live.MiLiveActivity
import app.freecall.PaidUserFreeCallManager

/**
 * ApiCallback handler for the paid-user free call response: starts the call
 * when free call times remain, otherwise replies that coins are insufficient.
 */
class FreeCallApiCallback(
    val freeCallManager: PaidUserFreeCallManager,
    val targetProfileId: String,
    val entrySource: String,
    val targetAccountInfo: VCProto.AccountInfo
) : ApiCallback<VCProto.PaidUserFreeCallResponse> {

    override fun onSuccess(paidUserFreeCallResponse: VCProto.PaidUserFreeCallResponse) {
        freeCallManager.freeCallResponse = paidUserFreeCallResponse
        if (freeCallManager.hasFreeCallTimes()) {
            val application = MiApp.getApp()
            // Passes the application rather than an activity, and forwards the fresh response
            // along with the target's account info.
            MiLiveActivity.launchCallbackRing(
                application,
                targetProfileId,
                "incoming_call",
                "call_back",
                entrySource,
                targetAccountInfo,
                paidUserFreeCallResponse
            )
        } else {
            ApiHelper.sendCallbackReply(targetProfileId, entrySource, false, "coins_insufficient")
            EventTracker.logCallBackResult(targetProfileId, "coins_insufficient", false)
        }
    }

    override fun onFail(reason: String) {
        // reason is not used, so every failure, whatever its cause, is reported as
        // coins_insufficient.
        ApiHelper.sendCallbackReply(targetProfileId, entrySource, false, "coins_insufficient")
        EventTracker.logCallBackResult(targetProfileId, "coins_insufficient", false)
    }
}
