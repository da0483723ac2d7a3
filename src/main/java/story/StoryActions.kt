package story

import androidx.fragment.app.Fragment
import app.calling.ChatHelper
import com.nordenor.chat.module.chat.MiMessageChatActivity
import com.nordenor.chat.module.live.MiLiveActivity

/** Opens the chat with the story's author. */
fun Fragment.toMessage(model: StoryModel) {
    activity?.let { MiMessageChatActivity.launch(it, model.jid, "story", "story") }
}

/** Starts a private video call with the story's author. */
fun Fragment.toVideo(model: StoryModel) {
    activity?.let {
        MiLiveActivity.launchCall(
            it, ChatHelper.getCurrentUserJid(), model.jid, null, "story", "story", "private_video", model.storyInfo
        )
    }
}
