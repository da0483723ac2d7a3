package persist

import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.multitype.ItemViewBinder
import async.AsyncSuccessCallback

/**
 * Runs once a message's changed state is stored. Kind 2: a voice row's played mark is saved, so
 * the row (holder, drawn by the binder owner) is drawn again.
 */
class PersistStateCallback(
    @JvmField val kind: Int,
    @JvmField val holder: BindingViewHolder,
    @JvmField val owner: Any,
) : AsyncSuccessCallback<Any>() {
    override fun accept(t: Any?) {
        val adapter = (owner as ItemViewBinder).adapter
        val position = holder.bindingAdapterPosition
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position)
        }
    }
}
