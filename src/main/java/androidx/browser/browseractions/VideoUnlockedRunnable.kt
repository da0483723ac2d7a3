package androidx.browser.browseractions

import app.model.ImageMessageItem
import co.weldania.core.dao.DaoCore
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.chat.manager.ChatMessageUtils
import com.nordenor.chat.module.mine.MiVideoActivity

/**
 * The app's merged Runnable for the chat screen; [kind] 4 runs once a paid short video ([videoItem]) was
 * unlocked on the chat screen ([chatFragment]): the video is marked paid in the list and in the store, and
 * the player opens while the screen is added. [row], the row the video sits in, is not needed. Other kinds do
 * nothing.
 */
class VideoUnlockedRunnable(private val videoItem: Any?, private val chatFragment: Any?, private val row: Any?, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 4) return
        val video = videoItem as ImageMessageItem
        val fragment = chatFragment as MiMessageUserFragment
        video.needPay = false
        val stored = video.message
        if (stored != null) {
            stored.setNeedPay(false)
            DaoCore.updateEntity(stored)
        }
        val index = fragment.messageAdapter?.items?.indexOf(video) ?: -1
        if (index >= 0) fragment.messageAdapter!!.notifyItemChanged(index)
        if (fragment.isAdded) {
            val videoItem = ChatMessageUtils.createWithShortVideoMessage(video)
            MiVideoActivity.start(fragment.requireActivity(), videoItem, fragment.targetJid, "message", fragment.getEntrySource())
        }
    }
}
