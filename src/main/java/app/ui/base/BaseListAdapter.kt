package app.ui.base

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over the list [items]; the owner fills the list and notifies the change.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items: MutableList<T> = ArrayList()

    override fun getItemCount(): Int = items.size
}
