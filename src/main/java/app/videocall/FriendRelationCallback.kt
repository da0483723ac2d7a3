/*
 * Handles the friend-relation API reply for a video chat. On status 1 it records whether the peer
 * is a friend, updates the shared friend list and syncs the host, then shows the toolbar
 * friendship view and logs an event. Null replies, other statuses and failures change nothing.
 */
package app.videocall

import android.view.View
import app.analytics.EventTracker
import com.nordenor.chat.model.FriendRelationship
import com.nordenor.chat.module.api.ApiCallback
import com.nordenor.chat.module.api.protocol.nano.VeegoProto
import com.nordenor.chat.utility.UIHelper

import java.util.Objects

class FriendRelationCallback(val host: VideoChatFragment) : ApiCallback<VeegoProto.FriendRelativeResponse?> {
    override fun onSuccess(response: VeegoProto.FriendRelativeResponse?) {
        Objects.toString(response)
        // Only a reply with status 1 is acted on; anything else leaves the host's relationship as
        // it was.
        if (response != null && response.status == 1) {
            if (response.isFriend) {
                host.friendRelationship = FriendRelationship.FRIEND
                UIHelper.addFriend(host.getPeerJid())
                host.syncFriendRelationship()
            } else {
                host.friendRelationship = FriendRelationship.NON_FRIEND
                host.syncFriendRelationship()
                UIHelper.removeFriend(host.getPeerJid())
                val hasFriendRequest: Int = response.hasFriendRequest
            }
            // The friendship view is set up only while the host's binding exists, but the event
            // below is logged either way.
            host.binding?.let { itemViewBinding ->
                val toolbar = itemViewBinding.toolbarInclude
                toolbar.friendShipView.visibility = View.VISIBLE
                val targetJid = host.getPeerJid()
                toolbar.friendShipView.setTargetJid(targetJid)
                toolbar.friendShipView.updateFriendRelationship(host.friendRelationship)
            }
            val target_jid = host.getPeerJid()
            val friendState = host.friendRelationship.toString()
            val params = EventTracker.createCommonParams()
            params["target_jid"] = target_jid
            params["friend_state"] = friendState
            EventTracker.logEvent("event_video_friend_icon_show", params)
        }
    }

    override fun onFail(reason: String) {    }

}
