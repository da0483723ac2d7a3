/*
 * Friend version of the incoming-call screen. It sets friend_cancel and friend_timeout as the
 * reasons recorded on hang-up and timeout. It logs a show event when the arguments are read and a
 * click event when the call is answered.
 */
package app.videocall

import android.annotation.SuppressLint
import app.analytics.EventTracker
import app.session.SessionManager
import util.MapBuilder

class FriendCallFragment : FakeConnectingFragment() {

    @SuppressLint("RestrictedApi")
    override fun readArguments() {
        super.readArguments()
        cancelReason = "friend_cancel"
        timeoutReason = "friend_timeout"
        val parameters = EventTracker.createCommonParams()
        // The show event stores the ids under user_jid and anchor_jid, while the answer event uses
        // jid and target_jid for the same user and contact.
        MapBuilder.putUserAndTarget(SessionManager.Companion, parameters, "user_jid", "anchor_jid", contactJid)
        parameters["story_id"] = storyId
        parameters["step"] = step.toString()
        parameters["source"] = source
        EventTracker.logEvent("event_friend_call_show", parameters)
    }

    @SuppressLint("RestrictedApi")
    override fun onAnswerClicked() {
        val parameters = EventTracker.createCommonParams()
        MapBuilder.putUserAndTarget(SessionManager.Companion, parameters, "jid", "target_jid", contactJid)
        parameters["story_id"] = storyId
        parameters["step"] = step.toString()
        parameters["source"] = source
        EventTracker.logEvent("event_friend_call_click_answer", parameters)
    }

}
