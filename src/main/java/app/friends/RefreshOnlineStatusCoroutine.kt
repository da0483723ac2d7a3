package app.friends

import com.nordenor.chat.module.friends.FriendsFragment
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusHelper
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun refreshOnlineStatus(
    friendList: ArrayList<Any?>,
    fragment: FriendsFragment
) {
    try {
        // Only the first emission counts. A false value or an empty flow leaves the list as it is.
        if (OnlineStatusHelper.observeOnlineStatus(
                ArrayList(friendList)
            ).firstOrNull() == true
        ) {
            fragment.binding5?.friendList?.adapter?.notifyDataSetChanged()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
