/*
 * Supplies the recycler row type for friend entries: it accepts FriendItem objects and builds
 * FriendViewHolder rows, passing each one the targetId fixed at construction.
 */
package app.friends

import android.view.ViewGroup
import com.nordenor.chat.module.messages.FriendViewHolder
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder
import com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate
import friendlist.FriendItem

class MessageHolderFactory(@JvmField val targetId: Long) : ViewTypeDelegate {
    /**
     * Only the runtime type decides; any FriendItem matches, whatever its contents.
     */
    override fun isForItem(item: Any): Boolean {
        return item is FriendItem
    }

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return FriendViewHolder(parent, this.targetId)
    }
}
