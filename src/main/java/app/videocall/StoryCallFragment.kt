/*
 * Runs the fake connecting call for stories. After the base reads its arguments, it sets
 * story-specific cancel and timeout reasons and logs the ring being shown. A tap on answer logs a
 * click event with the same caller, target, story, step and source fields.
 */
package app.videocall

import app.analytics.EventTracker
import app.session.SessionManager

class StoryCallFragment : FakeConnectingFragment() {

    override fun readArguments() {
        super.readArguments()
        // Set after super.readArguments so these reasons replace anything the base assigned.
        cancelReason = "story_cancel"
        timeoutReason = "story_timeout"
        EventTracker.logEvent("event_video_chat_ring_show", EventTracker.createCommonParams().run {
            put("jid", SessionManager.currentJid)
            put("target_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
            this
        })
    }

    /**
     * Only logs the click; the base implementation is not called from here.
     */
    override fun onAnswerClicked() {
        EventTracker.logEvent("event_videochat_connect_click_answer", EventTracker.createCommonParams().run {
            put("jid", SessionManager.currentJid)
            put("target_jid", contactJid)
            put("story_id", storyId)
            put("step", step.toString())
            put("source", source)
            this
        })
    }
}
