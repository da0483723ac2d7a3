/*
 * Binds a received text message into one of two layouts inside the same row. The extended layout
 * is used when the message carries a non-empty "message-title" or "image-url" extra, and the plain
 * layout is used otherwise. Each branch shows the source text and its divider only when the source
 * text is non-empty. Each colours the body by translatedText and shows the translation result
 * instead of the text when the config reports blocked. The extended branch adds the title and
 * image and swaps padding and backgrounds. The plain branch may show a story tip. A tap acts only
 * when translatedText equals "a1".
 */
package app.chat.ui2

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordenor.chat.MiApp
import com.nordenor.chat.R
import com.nordenor.chat.module.mine.MineDetailLauncher
import com.nordenor.chat.utility.ImageLoader
import com.nordenor.chat.utility.DeviceUtils
import com.nordenor.chat.utility.UIHelper
import chat.gate.MessageActionListener
import app.session.SessionUtils
import app.databinding.ChatReceiverTextBinding
import app.model.MessageBase
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.storyline.ChatStepData

class ReceiverTextItem(owner: MessageActionListener?) : BaseMessageAdapterItem<Any>(owner) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, data: Any?) {
        bindContent(viewHolder as BindingViewHolder, data as MessageBase)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_text
    }

    override fun getViewType(): Int {
        return 29
    }

    override fun bindItem(holder: BindingViewHolder, data: Any) {
        bindContent(holder, data as MessageBase)
    }

    fun bindContent(holder: BindingViewHolder, msg: MessageBase) {
        super.bindItem(holder, msg)
        // Example: an empty title with a set image URL gives hasText false and hasImage true, so
        // isTextWithLink is true and the extended layout is used, showing the image without a
        // title.
        val hasText = !TextUtils.isEmpty(msg.getString("message-title"))
        val hasImage = !TextUtils.isEmpty(msg.getString("image-url"))
        val isTextWithLink = hasText || hasImage == true
        val binding = holder.binding as ChatReceiverTextBinding?
        if (binding != null) {
            // The state indicator is updated before either branch runs, so it is shown in both
            // layouts.
            binding.messageState.updateMessageState(msg.state)
            val root = binding.root
            var linkContainer = binding.messageLayout
            var textContainer = binding.contentExLayout
            // Rows are recycled, so each branch sets both containers' visibility and never relies
            // on what a previous message left behind.
            if (isTextWithLink) {
                linkContainer.visibility = View.GONE
                textContainer.visibility=View.VISIBLE
                var textItem = binding.contentEx
                textItem.setOnLongClickListener { view -> handleLongClick(this, msg, view) }
                textItem.setOnClickListener { v -> handleClick(msg, v) }
                var title = msg.getString("message-title")
                var messageTitle = binding.tvTitleEx
                messageTitle.setText(title)

                var sourceText = msg.sourceText
                var mSourceText = binding.tvSourceEx
                mSourceText.setText(sourceText)
                // The divider and the source text are hidden or shown together, both from the same
                // emptiness test.
                binding.sourceDividerEx.setVisibility(if (TextUtils.isEmpty(msg.sourceText)) View.GONE else View.VISIBLE)
                mSourceText.setVisibility(if (TextUtils.isEmpty(msg.sourceText)) View.GONE else View.VISIBLE)
                var messageBody = binding.tvMessageEx
                // The accent colour marks the "a1" case, which is also the only value handleClick
                // reacts to. All other values get plain black here.
                if (TextUtils.equals(msg.translatedText, "a1")) {
                    messageBody.setTextColor(root.context.getResources().getColor(R.color.colorAccent))
                } else {
                    messageBody.setTextColor(MiApp.app.resources.getColor(R.color.black))
                }
                // The title is hidden when only the image made this the extended layout.
                messageTitle.visibility = if (hasText) View.VISIBLE else View.GONE
                var messageLinkImage = binding.ivImageEx
                messageLinkImage.setVisibility(if (hasImage == true) View.VISIBLE else View.GONE)
                // With an image, the body gets 4dp vertical padding, the container a white rounded
                // background, and the inner item a transparent one. Without one, all three are
                // reset so a recycled row drops the image styling.
                if (hasImage == true) {
                    var imageBody = binding.messageEx
                    // Called before the image URL is read again for loading.
                    msg.ensureExtras()
                    val dp4 = DeviceUtils.dip2pxInt(4)
                    val dp4_1 = DeviceUtils.dip2pxInt(4)
                    imageBody.setPadding(0, dp4, 0, dp4_1)
                    ImageLoader.loadImage(
                        messageLinkImage,
                        msg.getString("image-url"), R.mipmap.bitmap_link_text_default
                    )
                    textContainer.setBackgroundResource(R.drawable.rect_header_18_white)
                    textItem.setBackgroundResource(R.color.transparent)
                } else {
                    textContainer.setBackgroundResource(R.color.transparent)
                    binding.messageEx.setPadding(0, 0, 0, 0)
                    // Only the no-image case uses the shared content background; the image case
                    // draws its background on the container instead.
                    BaseMessageAdapterItem.setContentBackground(textItem, msg, false)
                }
                if (msg.translationConfig?.isBlocked() == true) {
                    messageBody.text = msg.translationConfig!!.result
                } else {
                    messageBody.text = msg.text
                }
            } else {
                linkContainer.visibility=View.VISIBLE
                textContainer.visibility=View.GONE
                var messageContent = binding.content
                messageContent.setOnLongClickListener { view -> handleLongClick(this, msg, view) }
                messageContent.setOnClickListener { v -> handleClick(msg, v) }
                var messageSourceText = binding.tvSource
                var sourceText = msg.sourceText
                messageSourceText.setText(sourceText)
                binding.sourceDivider.visibility=if (TextUtils.isEmpty(
                        msg.sourceText
                    )
                ) View.GONE else View.VISIBLE
                messageSourceText.visibility=if (TextUtils.isEmpty(msg.sourceText)) View.GONE else View.VISIBLE
                var messageText = binding.tvMessage
                // Same colour rule as the extended branch, but non-"a1" text gets 80%-alpha black
                // instead of solid black.
                if (TextUtils.equals(msg.translatedText, "a1")) {
                    messageText.setTextColor(root.context.getResources().getColor(R.color.colorAccent))
                } else {
                    messageText.setTextColor(MiApp.app.resources.getColor(R.color.black_alpha_80))
                }
                BaseMessageAdapterItem.setContentBackground(
                    messageContent, msg, false
                )
                if (msg.translationConfig?.isBlocked() == true) {
                    messageText.text = msg.translationConfig!!.result
                } else {
                    messageText.text = msg.text
                }
                // story tip under the message
                val isNeedShowStorylineTips = SessionUtils.isStoryMsgTipEnabled()
                val storyLineTips = binding.storyTip
                // The tip needs all three conditions: the session setting is on, chatType is
                // exactly 1, and the category is a ChatStepData. Otherwise the tip is hidden
                // explicitly so a recycled row does not keep it.
                if (isNeedShowStorylineTips && msg.chatType == 1L && msg.category is ChatStepData) {
                    showStoryTip(storyLineTips)
                } else {
                    storyLineTips.setVisibility(View.GONE)
                }
            }
        }
    }

    companion object {
        /**
         * Forwards the long press to the listener when one is attached, and always reports it as
         * unconsumed by returning false.
         */
        private fun handleLongClick(
            item: ReceiverTextItem,
            msg: MessageBase,
            view: View?
        ): Boolean {
            if (item.listener != null) {
                item.listener!!.onMessageLongPressed(msg, view)
            }
            return false
        }

        @JvmStatic
        fun handleClick(msg: MessageBase, v: View) {
            // Same "a1" profile-opening action as the link row, but tagged with "chat_page" as the
            // source. Any other translatedText does nothing.
            if (TextUtils.equals(msg.translatedText, "a1")) {
                MineDetailLauncher.openDetailByJid(
                    v.context, msg.language, "chat_page", UIHelper.getOrigin(
                        v.context
                    )
                )
            }
        }
    }
}

// The binding names the row's views by layout role; the row reads them by what they show.
private val ChatReceiverTextBinding.messageState get() = translationState
private val ChatReceiverTextBinding.contentExLayout get() = bubbleLayout
private val ChatReceiverTextBinding.content get() = rootLayout
private val ChatReceiverTextBinding.contentEx get() = contentLayout
private val ChatReceiverTextBinding.tvMessage get() = nameText
private val ChatReceiverTextBinding.tvMessageEx get() = timeText
private val ChatReceiverTextBinding.tvTitleEx get() = statusText
private val ChatReceiverTextBinding.sourceDivider get() = leftDivider
private val ChatReceiverTextBinding.sourceDividerEx get() = rightDivider
private val ChatReceiverTextBinding.tvSource get() = contentText
private val ChatReceiverTextBinding.tvSourceEx get() = translateText
private val ChatReceiverTextBinding.ivImageEx get() = avatarView
private val ChatReceiverTextBinding.messageEx get() = replyLayout
private val ChatReceiverTextBinding.storyTip get() = copyText
