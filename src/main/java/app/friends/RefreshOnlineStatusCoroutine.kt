/*
 * Checks the online status of the friends that implement OnlineStatusSource and redraws the
 * fragment's whole friend list when the first emitted value is true.
 */
package app.friends

import com.nordenor.chat.module.friends.FriendsFragment
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusHelper
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun refreshOnlineStatus(
    friendList: ArrayList<Any?>,
    fragment: FriendsFragment
) {
    try {
        // Only the first emission counts; an empty flow yields null, which, like false, leaves the
        // list unredrawn.
        if (OnlineStatusHelper.observeOnlineStatus(
                ArrayList(friendList.filterIsInstance<OnlineStatusSource>())
            ).firstOrNull() == true
        ) {
            fragment.friendListBinding?.friendList?.adapter?.notifyDataSetChanged()
        }
    } catch (e: Throwable) {
        // Every Throwable, cancellation included, is caught and printed, so the coroutine ends
        // quietly.
        e.printStackTrace()
    }
}

/** The block FriendsFragment launches to poll the online status of the friends in [friendList]. */
internal fun RefreshOnlineStatusCoroutine(friendList: ArrayList<Any>, fragment: FriendsFragment): suspend CoroutineScope.() -> Unit =
    { refreshOnlineStatus(ArrayList(friendList), fragment) }
