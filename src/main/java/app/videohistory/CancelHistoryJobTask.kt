package app.videohistory

import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment

import kotlinx.coroutines.cancelAndJoin

class CancelHistoryJobTask(private val fragment: MiMessageVideoHistoryFragment) {

    suspend fun run() {
        try {
            // This cancels historyJob and suspends until it has finished. It is skipped when there
            // is no job or it is no longer active.
            fragment.onlineStatusJob?.takeIf { it.isActive }?.let {
                it.cancelAndJoin()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
