/*
 * Binds sent-video chat rows: after the base bind it puts the current user's avatar URL into the
 * binding's videoUrl variable and refreshes the send-state view. It forwards cover taps and long
 * presses to the listener, and opens the current user's detail page on an avatar tap.
 */
package app.chat.message2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemSendVideoBinding
import app.session.SessionUtils
import app.xmpp.ChatCore
import chat.gate.MessageActionListener
import co.weldania.core.dao.User
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.UIHelper
import app.model.ImageMessageItem

class SendVideoItem(listener: MessageActionListener?) :
    BaseMessageAdapterItem<Any>(listener) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_video
    }

    override fun getViewType(): Int {
        return 28
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        bindContent(
            holder as BindingViewHolder,
            data as ImageMessageItem
        )
    }

    override fun bind(holder: BindingViewHolder, data: Any) {
        bindContent(holder, data as ImageMessageItem)
    }

    /**
     * Binding content to item view
     */
    private fun bindContent(holder: BindingViewHolder, item: ImageMessageItem) {
        // Base binding runs first; the fields below are set on top of it.
        super.bind(holder, item)
        val binding = holder.binding as ChatItemSendVideoBinding?
        if (binding != null) {
            val user: User =
               ChatCore.currentUser()
            binding.videoUrl = SessionUtils.getUserAvatarUrl(user)
        }
        binding?.sendState?.updateMessageState(item, listener)

        binding?.coverImage?.setOnClickListener { view: View? ->
            listener?.onMessageClicked(item, view)
        }

        binding?.avatarImage?.setOnClickListener { view: View ->
            val context = view.context
            // Uses the current user rather than anything on the item, matching the avatar URL
            // bound above.
            val userId = ChatCore.currentUser().entityID
            val from = UIHelper.getOrigin(context)
            MineDetailLauncher.openDetailByJid(context, userId, "chatroom", from)
        }
        binding?.coverImage?.setOnLongClickListener { view: View? ->
            listener?.onMessageLongPressed(item, view)
            // Returning false leaves the long press unconsumed.
            false
        }
    }

}
