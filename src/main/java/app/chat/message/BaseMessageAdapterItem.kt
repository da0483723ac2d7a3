package app.chat.message

import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener

/**
 * The base of the conversation list's rows: each row binds one kind of message through data
 * binding and reports clicks and long presses on it to the conversation screen's listener.
 * A row names its binding variable and layout (getViewType/getLayoutId, or the BindingAdapter
 * names directly) and adds its own views in bind.
 */
abstract class BaseMessageAdapterItem<T>(val listener: MessageActionListener?) : BindingAdapter() {

    /** The data binding variable the row's layout binds the message to. */
    open fun getViewType(): Int = 0

    open fun getLayoutId(): Int = 0

    override fun getVariableId(): Int = getViewType()

    override fun getLayoutRes(): Int = getLayoutId()

    @Suppress("UNCHECKED_CAST")
    override fun b(holder: RecyclerView.ViewHolder, item: Any?) {
        bind(holder as BindingViewHolder, item as T)
    }

    /** Sets the message on the layout's variable; rows call this first, then fill their views. */
    open fun bind(holder: BindingViewHolder, item: T) {
        bindItem(holder, item)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onViewDetachedFromWindow(holder as BindingViewHolder)
    }

    /** A row leaving the screen stops what it runs, such as a voice message's playback count. */
    open fun onViewDetachedFromWindow(holder: BindingViewHolder) {}
}
