package app.friends

import com.nordenor.chat.module.friends.FriendsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

/**
 * Waits for an active refresh to finish cancelling. Any error is only logged.
 */
internal suspend fun cancelJob(fragment: FriendsFragment) {
    try {
        if (fragment.refreshJob?.isActive == true) fragment.refreshJob?.cancelAndJoin()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/** The block FriendsFragment launches to wait for its running refresh to stop. */
internal fun CancelJobCoroutine(fragment: FriendsFragment): suspend CoroutineScope.() -> Unit = { cancelJob(fragment) }
