/*
 * Answers an incoming call-back request on top of the fake-connecting flow. readArguments reads
 * the resource name, sets the cancel and timeout reasons and logs the show event. The other hooks
 * report the outcome to the server and to analytics. onBeforeConnect sends an accepted reply with
 * an empty reason. onCallFinished sends a declined reply carrying the reason passed in.
 */
package app.videocall

import app.analytics.EventTracker
import app.session.SessionManager
import co.weldania.core.dao.ProtoEventHelpers
import com.nordenor.chat.module.api.ApiHelper
import util.MapBuilder
class CallbackReplyFragment : FakeConnectingFragment() {
    var resourceName: String? = null
    /**
     * contactJid and resourceName must be set here, because the !! operators throw
     * NullPointerException otherwise.
     */
    override fun onBeforeConnect() {
        ApiHelper.sendCallbackReply(
            jid = contactJid!!,
            resourceName = resourceName!!,
            accepted= true,
            reason = ""
        )
        EventTracker.logCallBackResult(contactJid, "", true)
    }

    override fun readArguments() {
        super.readArguments()
        // These replace the values set by super.readArguments, so this call must stay after it.
        cancelReason = "call_back_cancel"
        timeoutReason = "call_back_timeout"
        resourceName = arguments?.getString("resource_name")
        val params = EventTracker.createCommonParams()
        MapBuilder.fillParams(SessionManager, params, "user_jid", "anchor_jid", contactJid)
        EventTracker.logEvent("event_call_back_show", params)
    }

    override fun onAnswerClicked() {
        ProtoEventHelpers.logEventWithParam(EventTracker, "anchor_jid", contactJid, "event_call_back_answer_click")
    }

    override fun onCallFinished(reason: String?) {
        ApiHelper.sendCallbackReply(
            jid = contactJid!!,
            resourceName = resourceName!!,
            accepted= false,
            reason = reason
        )
        EventTracker.logCallBackResult(contactJid, reason, false)
    }
}
