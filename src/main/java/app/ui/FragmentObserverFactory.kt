package app.ui

import android.view.View
import app.videocall.VideoChatFragment

/**
 * One click listener for several screens; kind says which host [target] is. 26: the running
 * call's add-friend entry, which sends the friend request of the call screen.
 */
class FragmentObserverFactory(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            26 -> (target as VideoChatFragment).onFriendRequestClick(view)
        }
    }
}
