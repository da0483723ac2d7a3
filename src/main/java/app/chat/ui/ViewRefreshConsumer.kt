/*
 * Refreshes one list row after an async call succeeds, and ignores the Boolean result. kind
 * chooses how the row's holder is found and which adapter is notified. Kinds 0 and 1 read the
 * holder from targetView's tag and notify the chat fragment's messageAdapter. Any other kind
 * treats targetView as a BindingViewHolder and notifies the voice delegate's adapter.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import async.AsyncSuccessCallback
import app.chat.voice.ReceiverVoiceDelegate
import com.nordenor.chat.module.chat.content.user.MiMessageUserFragment

class ViewRefreshConsumer(
    @JvmField val kind: Int,
    @JvmField val targetView: Any?,
    @JvmField val outer: Any?
) : AsyncSuccessCallback<Boolean>() {
    override fun accept(bool: Boolean?) {
        val viewHolder = (if (kind == 0) {
            (targetView as View).tag as RecyclerView.ViewHolder
        } else if (kind == 1) {
            (targetView as View).tag as RecyclerView.ViewHolder
        } else {
            targetView
        }) as Any

        when (kind) {
            0 -> {
                (outer as MiMessageUserFragment).messageAdapter!!.notifyItemChanged((viewHolder as RecyclerView.ViewHolder).adapterPosition)
            }

            1 -> {
                (outer as MiMessageUserFragment).messageAdapter!!.notifyItemChanged((viewHolder as RecyclerView.ViewHolder).adapterPosition)
            }

            else -> {
                (outer as ReceiverVoiceDelegate).adapter.notifyItemChanged((viewHolder as BindingViewHolder).adapterPosition)
            }
        }
    }
}
