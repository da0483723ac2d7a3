/*
 * Binds a received picture message into a chat row. It refreshes the item, shows a placeholder,
 * and caches the thumbnail off the main thread, tied to the activity's lifetime. Either outcome of
 * that fetch loads the thumbnail and wires the click listeners through setClickListeners; only
 * success also records the local path. Separately from the fetch, a story tip is shown or hidden
 * depending on a session setting and the message's chat type and category.
 */
package app.callbacks2

import android.view.View
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemReceiverPictureBinding
import app.model.PictureMessage
import app.session.SessionUtils
import app.storyline.ChatStepData
import chat.gate.MessageActionListener
import async.AsyncExecutor

class ReceiverPictureItem : BaseMessageAdapterItem<PictureMessage> {

    constructor(paramMessageActionListener: MessageActionListener?) : super(paramMessageActionListener) {}

    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_item_receiver_picture
    }

    override fun bind(h: BindingViewHolder, item: PictureMessage) {
        bindItem(h, item)
    }

    fun bindItem(h: BindingViewHolder, item: PictureMessage) {
        item.refresh()
        // Read before the binding check and captured by both fetch callbacks.
        val timeToShow: Boolean = item.getFlag()
        val binding = h.binding as ChatItemReceiverPictureBinding?
        if (binding == null) return
        super.bind(h, item)
        // Resets a recycled row to the placeholder before the async load.
        binding.receiverPicture.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0))
        // The activity supplies bindUntilDestroy() for the fetch below.
        val activity = h.itemView.context as MiVideoChatActivity<*>
        AsyncExecutor.executeAsync(MessageChatManager.get().getPresenceCache().cacheNetThumbnailPictureFile(item.getThumbUrl()), activity.bindUntilDestroy(), { s: String ->
            item.setLocalPath(s)
            setClickListeners(h, item, item.getThumbUrl(), timeToShow)
        }, { throwable: Throwable ->
            setClickListeners(h, item, item.getThumbUrl(), timeToShow)
        })
        val isTipEnable: Boolean = SessionUtils.isStoryMsgTipEnabled()
        val storyTip = binding.storyTip
        // All three must hold: the tip setting is on, chatType equals 1L, and category is a
        // ChatStepData. For example, a message with chatType 2 goes to the else branch.
        if (isTipEnable && item.chatType == 1L && item.category is ChatStepData) {
            showStoryTip(storyTip)
        } else {
            // Hiding the tip explicitly clears it on a recycled row that showed it for an earlier
            // message.
            storyTip.setVisibility(View.GONE)
        }
    }

    /**
     * Loads the image and sets both listeners in one call, so the picture and its listeners arrive
     * together once the fetch ends.
     */
    fun setClickListeners(h: BindingViewHolder, item: PictureMessage, url: String, timeToShow: Boolean) {
        val binding = h.binding as ChatItemReceiverPictureBinding?
        if (binding != null) {
            val picture = binding.receiverPicture
            if (picture != null) {
                // timeToShow is passed as is, not inverted.
                ImageBindingAdapter.receiverPicture(picture, url, timeToShow, 0)
            }
        }
        val itemBinding = h.binding as ChatItemReceiverPictureBinding?
        if (itemBinding != null) {
            val picture = itemBinding.receiverPicture
            if (picture != null) {
                picture.setOnClickListener { view ->
                    if (listener != null) {
                        // Tags the row view with its holder before that view is passed to
                        // onMessageClick.
                        h.itemView.tag = h
                        val itemView = h.itemView
                        listener.onMessageClick(item, itemView)
                    }
                }
            }
        }
        if (itemBinding != null) {
            val picture = itemBinding.receiverPicture
            if (picture != null) {
                picture.setOnLongClickListener { view ->
                    listener?.onMessageLongPressed(item, view)
                    // Returning false reports the long press as not consumed.
                    false
                }
            }
        }
    }
}

// The binding names the picture and tip views by layout role.
private val ChatItemReceiverPictureBinding.receiverPicture get() = pictureView
/**
 * This is the view that bindItem's tip logic shows or sets to GONE.
 */
private val ChatItemReceiverPictureBinding.storyTip get() = timeText
