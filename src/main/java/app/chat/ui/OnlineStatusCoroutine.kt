/*
 * Checks on the IO dispatcher whether the chat peer is in wait mode. If the header still shows the
 * peer as online, it starts a private story call to the fragment's target. Any throwable ends the
 * check quietly.
 */
package app.chat.ui

import app.databinding.FragmentMessageContentBinding
import com.nordenor.chat.AppHolder
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.live.MiLiveActivity
import com.nordenor.chat.module.messages.onlinestatus.WaitModeOnlineStatusCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OnlineStatusCoroutine(private val fragment: MiMessageUserFragment) {

    suspend fun checkWaitMode() {
        try {
            val chatHeader = (fragment.binding as FragmentMessageContentBinding).chatHeader
            // The collector emits into this flow on IO. Only the first value is taken, and a flow
            // that ends without emitting counts as not in wait mode.
            val isWaitMode = flow<Boolean> { WaitModeOnlineStatusCollector(chatHeader)(this) }.flowOn(Dispatchers.IO).firstOrNull() ?: false
            // The view may have been destroyed during the suspension above, so the binding is
            // checked again before it is used.
            if (fragment.binding == null) return
            val status = (fragment.binding as FragmentMessageContentBinding).chatHeader.onlineStatus.status
            // start the call only when the peer is online and in wait mode
            if (status == 1 && isWaitMode)
                // A null pageTitle is passed as the text "null".
                MiLiveActivity.startStoryPrivateCall(
                    AppHolder.getApp(),
                    fragment.targetJid!!,
                    "coins_friends",
                    fragment.pageTitle ?: "null",
                    fragment.storyId,
                    fragment.step,
                    fragment.accountInfo
                )
        } catch (e: Throwable) {}
    }
}
