/*
 * Binds a received-message row that shows text with an image, and wires its tap and long-press
 * handlers. The text is the translation result when the message's translation config reports
 * blocked, and the raw message text otherwise. The image comes from the message's "image-url"
 * extra through Glide, with a placeholder. A tap is routed by exact match on translatedText to one
 * of three actions: a profile detail page, an in-app web container, or an external URL opener. Any
 * other value does nothing.
 */
package app.chat.ui2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.messages.jump.WebContainerActivity
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.UIHelper
import app.image.GlideOptions
import chat.gate.MessageActionListener
import app.databinding.ChatItemReceiverExtraTextBinding
import app.model.MessageBase
import app.analytics.EventTracker
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem

class ReceiverLinkItem(owner: MessageActionListener?) : BaseMessageAdapterItem<Any>(owner) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, data: Any?) {
        // Both binding entry points funnel into bindContent, so the casts throw ClassCastException
        // if the adapter hands over another holder or data type.
        bindContent(viewHolder as BindingViewHolder, data as MessageBase)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_extra_text
    }

    override fun getViewType(): Int {
        return 29
    }

    override fun bindItem(holder: BindingViewHolder, data: Any) {
        bindContent(holder, data as MessageBase)
    }

    fun bindContent(holder: BindingViewHolder, msg: MessageBase) {
        // Runs the shared base-item binding first, then fills this row's own views.
        super.bindItem(holder, msg)
        val chatTextBinding = holder.binding as ChatItemReceiverExtraTextBinding?
        if (chatTextBinding != null) {
            // The long-press handler always returns false, so the view does not treat the long
            // press as consumed.
            chatTextBinding.content.setOnLongClickListener { view -> handleLongClick(this, msg, view) }
            chatTextBinding.content.setOnClickListener { v -> handleClick(msg, v) }
        }
        chatTextBinding?.tvMessage?.setTextColor(MiApp.app.resources.getColor(R.color.black_alpha_80))
        val config = msg.translationConfig
        // A null config or a non-blocked one falls through to the raw message text.
        if (config?.isBlocked() == true) {
            chatTextBinding?.tvMessage?.text = msg.translationConfig!!.result
        } else {
            chatTextBinding?.tvMessage?.text = msg.text
        }
        // If this extra is missing, Glide gets no model to load and the error drawable is shown.
        val image = msg.getString("image-url")
        try {
            val imageView = chatTextBinding?.ivImage
            if (imageView != null) {
                Glide.with(imageView).load(image).apply(
                    GlideOptions().placeholder(R.mipmap.slice_placeholder).error(R.mipmap.slice_placeholder)
                ).into(imageView)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Notifies the listener only when one is attached; the result is false either way.
         */
        private fun handleLongClick(item: ReceiverLinkItem, msg: MessageBase, view: View?): Boolean {
            if (item.listener != null) {
                item.listener!!.onMessageLongPressed(msg, view)
            }
            return false
        }

        @JvmStatic
        fun handleClick(msg: MessageBase, v: View) {
            // Matching uses TextUtils.equals, so a null translatedText matches no branch and the
            // tap is ignored.
            if (TextUtils.equals(msg.translatedText, "a1")) {
                // Passes msg.language as the identifier argument, with "chatroom" as the source
                // tag and the origin read from the view's context.
                MineDetailLauncher.openDetailByJid(
                    v.context, msg.language, "chatroom", UIHelper.getOrigin(
                        v.context
                    )
                )
            } else if (TextUtils.equals(msg.translatedText, "a20")) {

                // Logs the page show with the matched value, then passes the web URL and title
                // extras to the container through a Bundle.
                EventTracker.logH5PageShow(msg.translatedText)
                val bundle = Bundle()
                bundle.putString("EXTRA_URL", msg.getString("web-url"))
                bundle.putString("web-title", msg.getString("web-title"))
                try {
                    WebContainerActivity.launch(v.context, bundle)
                } catch (e: Exception) {
                }
            } else if (TextUtils.equals(msg.translatedText, "a21")) {

                // Unlike the branch above, this logs the same event but hands the URL to
                // UIHelper.openUrl instead of the web container.
                EventTracker.logH5PageShow(msg.translatedText)
                UIHelper.openUrl(v.context, msg.getString("web-url"))
            }
        }
    }
}

// The binding names the row's views by layout role; the row reads them by what they show.
private val ChatItemReceiverExtraTextBinding.content get() = divider
private val ChatItemReceiverExtraTextBinding.tvMessage get() = nameText
private val ChatItemReceiverExtraTextBinding.ivImage get() = avatarImage
