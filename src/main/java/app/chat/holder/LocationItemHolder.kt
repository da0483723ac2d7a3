/*
 * A received story-question row: binds its message through the base chain, then sends long presses
 * on the title to the conversation screen's listener.
 */
package app.chat.holder

import android.view.View
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ReceiverStoryQaBinding
import app.model.StoryQuestionMessage
import chat.gate.MessageActionListener
import com.nordenor.chat.R

/** A received story question (type 36): the binding shows the question. */
class LocationItemHolder(
    messageListener: MessageActionListener?
) : BaseMessageAdapterItem<StoryQuestionMessage>(messageListener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_story_qa
    }

    override fun getViewType(): Int {
        // The base returns this from getVariableId, so 29 is the binding variable the message is
        // set on.
        return 29
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: StoryQuestionMessage) {
        super.onBindViewHolder(holder, item)
        // A holder without a binding skips the listener, though super has already bound the item.
        val binding = holder.binding as ReceiverStoryQaBinding? ?: return
        binding.titleView.setOnLongClickListener { handleLongClick(this, item, it) }
    }

    companion object {
        @JvmStatic
        fun handleLongClick(adapter: LocationItemHolder, model: StoryQuestionMessage, view: View): Boolean {
            adapter.listener?.onMessageLongPressed(model, view)
            // False leaves the long press unconsumed; a null listener hears nothing.
            return false
        }
    }
}
