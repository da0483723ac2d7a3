/*
 * Cancels the fragment's coroutine job, if one is set, and waits for it to finish; any throwable
 * is ignored.
 */
package app.chat.ui

import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import kotlinx.coroutines.cancelAndJoin

class CancelFragmentJob(private val fragment: MiMessageUserFragment) {
    suspend fun cancelFragmentJob() {
        try {
            fragment.coroutineJob?.cancelAndJoin()
        } catch (e: Throwable) {
        }
    }
}
