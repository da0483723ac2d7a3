/*
 * Handles the result of an add-friend request made from the video chat. On success with a FRIEND
 * relationship, it updates the toolbar's friendship view and fades in a become-friend status text,
 * then fades that text out a second later. Every success also syncs account info, and both success
 * and failure log event_video_click_add_friend_result with the peer jid.
 */
package app.videocall

import api.mapping.ViewFadeUtils
import app.analytics.EventTracker
import app.databinding.ConversationBinding
import util.MapBuilder
import app.session.SessionUtils
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import java.util.Objects

class FriendAddCallback(private val parent: VideoChatFragment) : ApiCallback<FriendRelationship?> {
    internal fun updateFriendButton(viewFade: ViewFadeUtils, binding: ConversationBinding) {
        val decoBtn = binding.statusText
        ViewFadeUtils.fadeOut(decoBtn)
    }

    override fun onFail(reason: String) {
        val params = MapBuilder.of(
            EventTracker,
            "target_jid", parent.getPeerJid(),
            "result", "failed"
        )
        params.put("reason", reason)
        EventTracker.logEvent("event_video_click_add_friend_result", params)
    }

    override fun onSuccess(o: FriendRelationship?) {
        // A null result fails this cast, so onSuccess expects a non-null relationship.
        val result = o as FriendRelationship
        Objects.toString(result)
        val friendRelationship = result
        if (friendRelationship == FriendRelationship.FRIEND) {
            val binding = parent.binding
            if (binding != null) {
                val toolbarBinding = binding.toolbarInclude
                if (toolbarBinding != null) {
                    val friendShip = toolbarBinding.friendShipView
                    friendShip.updateFriendRelationship(result)
                    val text = parent.resources.getString(R.string.become_friend)
                    friendShip.friendContentAnim(true, text, true)
                    val becomeFriendText = MiApp.getApp().resources.getString(R.string.become_friend)
                    val viewFade = ViewFadeUtils()
                    val statusText = toolbarBinding.statusText
                    ViewFadeUtils.fadeInText(statusText, becomeFriendText)
                    // The fade-out is posted on the status text itself 1000 ms later, so the
                    // become-friend text stays visible for one second.
                    statusText.postDelayed({ updateFriendButton(viewFade, toolbarBinding) }, 1000)
                }
            }
        }

        // Runs for any relationship, not only FRIEND.
        SessionUtils.getSessionManager().syncAccountInfo()
        val params = MapBuilder.of(
            EventTracker,
            "target_jid", parent.getPeerJid(),
            "result", "success"
        )
        params.put("reason", "success")
        EventTracker.logEvent("event_video_click_add_friend_result", params)
    }
}
