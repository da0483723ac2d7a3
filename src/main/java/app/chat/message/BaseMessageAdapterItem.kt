package app.chat.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import chat.gate.MessageActionListener
import com.nordenor.chat.R
import com.nordenor.chat.ui.widgets.recorder.ProgressLinearLayout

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
    override fun bindHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        bindViewHolder(holder, item)
    }

    /** Rows that take any message kind override this; the rest fill their views in bind. */
    @Suppress("UNCHECKED_CAST")
    open fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, data: Any?) {
        onBindViewHolder(viewHolder as BindingViewHolder, data as T)
    }

    /** Rows that add to the binding override this and call it first; by default it binds. */
    open fun onBindViewHolder(holder: BindingViewHolder, item: T) {
        bind(holder, item)
    }

    /** Sets the message on the layout's variable; rows call this first, then fill their views. */
    open fun bind(holder: BindingViewHolder, item: T) {
        onBindItem(holder, item)
    }

    /** The base binding of bind; rows that fill their views from it (the web-jump row) override it and call it first. */
    open fun onBindItem(holder: BindingViewHolder, item: T) {
        bindItem(holder, item)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onViewDetachedFromWindow(holder as BindingViewHolder)
    }

    /** A row leaving the screen stops what it runs, such as a voice message's playback count. */
    open fun onViewDetachedFromWindow(holder: BindingViewHolder) {}

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        onViewRecycled(holder as BindingViewHolder)
    }

    /** A recycled row stops what it runs, as when it leaves the screen. */
    open fun onViewRecycled(holder: BindingViewHolder) {}

    /** Shows the story-line tip under a received message. */
    fun showStoryTip(tip: View) {
        tip.visibility = View.VISIBLE
    }

    companion object {
        /** Sent messages sit in the send bubble, received ones in the white bubble. */
        @JvmStatic
        fun setContentBackground(view: View, message: Any?, isSelf: Boolean) {
            view.setBackgroundResource(if (isSelf) R.drawable.bubble_send_body else R.drawable.rect_header_18_white)
        }

        /** A text message's words in its side's bubble. */
        @JvmStatic
        fun bindTimeText(view: TextView, message: app.model.MessageBase, isSelf: Boolean) {
            view.text = message.text
            setContentBackground(view, message, isSelf)
        }

        /** A voice bubble in its side's background with its progress cleared; a playing row's counter fills it again. */
        @JvmStatic
        fun bindProgress(layout: ProgressLinearLayout, item: Any?, isSelf: Boolean) {
            setContentBackground(layout, item, isSelf)
            layout.setProgress(0)
        }
    }
}
