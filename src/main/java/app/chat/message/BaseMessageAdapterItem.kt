package app.chat.message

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
    override fun bindItem(holder: BindingViewHolder, item: Any?) {
        bind(holder, item as T)
    }

    /** Sets the message on the layout's variable; rows call this first, then fill their views. */
    open fun bind(holder: BindingViewHolder, item: T) {
        super.bindItem(holder, item)
    }
}
