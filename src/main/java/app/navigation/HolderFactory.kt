/*
 * Supplies view holders to a recycler widget through one delegate that claims every item. The
 * constructor's kind picks the holder: kind 0 builds a blocked-user holder, and any other value
 * builds a data-bound video history holder.
 */
package app.navigation

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordenor.chat.R
import com.nordenor.chat.module.messages.videohistory.MiMessageVideoHistoryFragment
import com.nordenor.chat.module.setting.MineBlackListActivity
import com.nordenor.chat.ui.widgets.onerecycler.BaseViewHolder
import com.nordenor.chat.ui.widgets.onerecycler.ViewTypeDelegate

import app.databinding.VideoHistoryItemBinding

import app.videohistory.VideoHistoryViewHolder

/**
 * View type delegate that builds a blocked-user holder (kind 0) or a video history holder.
 */
class HolderFactory(private val target: Any, private val kind: Int) : ViewTypeDelegate {
    /**
     * Every item is accepted, so the choice of holder depends only on kind.
     */
    override fun isForItem(item: Any): Boolean = true
    override fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        return when (kind) {
            // For kind 0, target must be a MineBlackListActivity, or this cast throws
            // ClassCastException.
            0 -> BlockedUserViewHolder(parent, target as MineBlackListActivity).delegate
            else -> {
                val holder = VideoHistoryViewHolder(parent, R.layout.item_video_history_2)
                val bind = DataBindingUtil.bind<VideoHistoryItemBinding>(holder.itemView)
                holder.binding = bind
                // For any nonzero kind, target must be a MiMessageVideoHistoryFragment, or this
                // cast throws.
                holder.listener = target as MiMessageVideoHistoryFragment
                holder
            }
        }
    }
}
