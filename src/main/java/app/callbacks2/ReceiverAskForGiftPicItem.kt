/*
 * Binds a received gift-picture message into a chat row. It refreshes the item, shows a
 * placeholder, then caches the thumbnail off the main thread, tied to the hosting activity's
 * lifetime. On success it also records the local file path. On either success or failure it loads
 * the thumbnail into the view and wires click and long-press listeners. If the context is not a
 * valid MiVideoChatActivity, the fetch is skipped, and the row keeps the placeholder with no
 * listeners.
 */
package app.callbacks2

import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import com.nordenor.chat.utility.UIHelper
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.GiftPicReceiverBinding
import app.model.AudioItemInfo
import chat.gate.MessageActionListener
import async.AsyncExecutor

class ReceiverAskForGiftPicItem : BaseMessageAdapterItem<AudioItemInfo> {

    /**
     * The listener may be null; the base class exposes it as `listener`, and every click handler
     * below checks it before use.
     */
    constructor(paramMessageActionListener: MessageActionListener?) : super(paramMessageActionListener) {}

    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_item_receiver_askfor_gift_pic
    }

    override fun bind(h: BindingViewHolder, item: AudioItemInfo) {
        bindItem(h, item)
    }

    fun bindItem(h: BindingViewHolder, item: AudioItemInfo) {
        // Runs before super.bind, so whatever refresh updates is already in place when the base
        // class binds.
        item.refresh()
        super.bind(h, item)
        // Read once here and captured by both callbacks, where it is passed inverted as the third
        // argument of receiverPicture.
        val timeToShow: Boolean = item.getStoryType()
        val giftPicReceiverBinding = h.binding as GiftPicReceiverBinding?
        if (giftPicReceiverBinding == null) return
        // Resets a recycled row to the placeholder right away, so the previous message's image
        // does not stay visible while the fetch runs.
        giftPicReceiverBinding.receiverPicture.setImageResource(ImageBindingAdapter.getReceiverPicturePlaceHolder(0))
        val activity = h.itemView.context
        // With no usable activity there is nothing to bind the async job to, so binding ends here
        // with the placeholder and no listeners.
        if (activity !is MiVideoChatActivity<*> || !UIHelper.isValidActivity(activity)) return
        // bindUntilDestroy() from the activity is passed along, so the job's lifetime follows that
        // activity.
        AsyncExecutor.executeAsync(MessageChatManager.get().getPresenceCache().cacheNetThumbnailPictureFile(item.getThumbUrl()), activity.bindUntilDestroy(), { path: String ->
            if (giftPicReceiverBinding.receiverPicture.getContext() != null) {
                // Only the success path stores the cached path; on failure the item's local path
                // is left as it was.
                item.setLocalPath(path)
                setClickListeners(h, item)
                val marketingDO: String = item.getThumbUrl()
                // Loads from the thumbnail URL, not from the cached path just stored.
                ImageBindingAdapter.receiverPicture(giftPicReceiverBinding.receiverPicture, marketingDO, !timeToShow, 0)
            }
        }, { throwable: Throwable ->
            if (giftPicReceiverBinding.receiverPicture.getContext() != null) {
                // Listeners are set on failure too, so a row whose fetch failed is still
                // clickable.
                setClickListeners(h, item)
                ImageBindingAdapter.receiverPicture(giftPicReceiverBinding.receiverPicture, item.getThumbUrl(), !timeToShow, 0)
            }
        })
    }

    /**
     * Called only from the fetch callbacks, so listeners appear only after the fetch finishes.
     */
    fun setClickListeners(h: BindingViewHolder, item: AudioItemInfo) {
        val binding = h.binding as GiftPicReceiverBinding?
        if (binding != null) {
            val imageView = binding.receiverPicture
            if (imageView != null) {
                imageView.setOnClickListener { view ->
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
        val itemBinding = h.binding as GiftPicReceiverBinding?
        if (itemBinding != null) {
            val imageView = itemBinding.receiverPicture
            if (imageView != null) {
                imageView.setOnLongClickListener { view ->
                    listener?.onMessageLongPressed(item, view)
                    // Returning false reports the long press as not consumed.
                    false
                }
            }
        }
    }
}

// The binding names the picture view by layout role.
private val GiftPicReceiverBinding.receiverPicture get() = imageView
