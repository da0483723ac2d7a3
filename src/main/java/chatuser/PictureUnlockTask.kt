package chatuser

import android.view.View
import app.message.MessageModel
import app.model.PictureMessage
import co.weldania.core.dao.DaoCore
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment
import com.nordenor.chat.module.display.MiDisplayPictureActivity

/**
 * Runs once a paid picture was unlocked: the picture is marked paid in the list and in the store,
 * and the viewer opens from the tapped picture [view]. [model] is the list item of [picture];
 * [header] is the row the picture sits in.
 */
class PictureUnlockTask(
    private val picture: PictureMessage,
    private val fragment: MiMessageUserFragment,
    private val view: View,
    private val model: MessageModel,
    private val header: View
) : Runnable {
    override fun run() {
        picture.needPay = false
        val stored = picture.message
        if (stored != null) {
            stored.setNeedPay(false)
            DaoCore.updateEntity(stored)
        }
        val adapter = fragment.messageAdapter
        if (adapter != null) {
            val index = adapter.items.indexOf(model)
            if (index >= 0) adapter.notifyItemChanged(index) else adapter.notifyDataSetChanged()
        }
        if (fragment.isAdded) {
            MiDisplayPictureActivity.launchWithTransition(fragment.context, view, "message_picture", picture.imageUrl)
        }
    }
}
