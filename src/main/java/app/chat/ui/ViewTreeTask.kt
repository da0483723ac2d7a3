package app.chat.ui

import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentMessageContentBinding
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.messages.onlinestatus.OnlineStatusLoader
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.util.TimerTask

/**
 * run() is called on the Timer's thread. The app creates it with kind 0 only; the other kinds of
 * this merged task were the analytics SDK's own view-tree upload, which the SDK runs itself.
 */
class ViewTreeTask(@JvmField val owner: Any?, @JvmField val kind: Int) : TimerTask() {
    override fun run() {
        // kind 0 refreshes the chat header's online status
        if (kind == 0) {
            val messageUserFragment = owner as MiMessageUserFragment
            val coroutine = messageUserFragment.coroutineJob
            // The old job is read before it is replaced. The new coroutine cancels it and waits
            // for it, so the old status load finishes before the new one starts.
            messageUserFragment.coroutineJob = messageUserFragment.lifecycleScope.launch {
                try {
                    if (coroutine != null && coroutine.isActive) {
                        coroutine.cancelAndJoin()
                    }
                } catch (ignore: Throwable) {}
                try {
                    val chatHeader = (messageUserFragment.binding!! as FragmentMessageContentBinding).chatHeader
                    // Only the first value is taken. firstOrNull gives null if the flow ends
                    // empty.
                    OnlineStatusLoader.headerStatusFlow(chatHeader).firstOrNull()
                } catch (ignore: Throwable) {}
            }
            return
        }
    }
}
