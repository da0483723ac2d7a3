/*
 * Binds received-video chat rows: each bind shows a placeholder, then fetches the thumbnail file
 * through the presence cache asynchronously. On success the local path is stored on the item and
 * shown; on failure the remote thumbnail URL is shown instead. Both branches then attach tap and
 * long-press handlers. boundItems records which item each holder currently shows, and each
 * callback checks it before touching the view.
 */
package app.chat.message2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.chat.message.BaseMessageAdapterItem
import app.databinding.ChatItemReceiverVideoBinding
import async.AsyncExecutor
import chat.gate.MessageActionListener
import com.nordenor.chat.R
import com.nordenor.chat.base.MiVideoChatActivity
import com.nordenor.chat.module.chat.manager.MessageChatManager
import com.nordenor.chat.support.mvvm.bindingadapter.ImageBindingAdapter
import app.model.ImageMessageItem
import java.util.WeakHashMap

class ReceiverVideoItem(listener: MessageActionListener?) :
    BaseMessageAdapterItem<Any>(listener) {

    // The item each holder was last bound to, so a late thumbnail result for an earlier item is ignored.
    private val boundItems = WeakHashMap<BindingViewHolder, ImageMessageItem>()

    override fun getLayoutId(): Int {
        return R.layout.chat_item_receiver_video
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Both entry points route to loadThumbnail, so the two bind paths behave the same.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        loadThumbnail(
            holder as BindingViewHolder,
            data as ImageMessageItem
        )
    }

    override fun bind(holder: BindingViewHolder, data: Any) {
        loadThumbnail(holder, data as ImageMessageItem)
    }

    /**
     * Call to bind click event
     */
    private fun bindClickAction(holder: BindingViewHolder, item: ImageMessageItem) {
        val binding = holder.binding as ChatItemReceiverVideoBinding?
        binding?.receiverPicture?.setOnClickListener {
            listener?.run {
                // The holder is stored as the view's tag before the click is reported, letting the
                // listener recover it from the view.
                holder.itemView.setTag(holder)
                onMessageClicked(item, holder.itemView)
            }
        }
        binding?.receiverPicture?.setOnLongClickListener { view: View? ->
            listener?.onMessageLongPressed(
                item,
                view
            )
            // Returning false leaves the long press unconsumed.
            false
        }

    }

    /**
     * Download the thumbnail and then set to thumbnail ImageView
     */
    private fun loadThumbnail(holder: BindingViewHolder, item: ImageMessageItem) {
        val autoPlay = item.autoPlay
        val binding = holder.binding as ChatItemReceiverVideoBinding?
        if (binding != null) {
            binding.autoPlay = autoPlay
            super.bind(holder, item)
            (holder.binding as ChatItemReceiverVideoBinding?)?.receiverPicture?.setImageResource(
                ImageBindingAdapter.getReceiverPicturePlaceHolder(0)
            )
            val context = holder.itemView.context
            // The row's context must be a MiVideoChatActivity; any other context fails this cast.
            val activity = context as MiVideoChatActivity<*>
            // Recorded before the fetch starts so the callbacks below can compare against it.
            boundItems[holder] = item
            val future = MessageChatManager.get().presenceCache.cacheNetThumbnailPictureFile(item.thumbnailUrl)
            AsyncExecutor.executeAsync(
                future,
                activity.bindUntilDestroy(),
                { path: String? ->
                    if (binding.receiverPicture.context != null && boundItems[holder] === item) {
                        item.thumbnailPath = path
                        // Click handlers are set only once a thumbnail result arrives, here or in
                        // the failure branch.
                        bindClickAction(holder, item)
                        ImageBindingAdapter.receiverPicture(binding.receiverPicture, path, autoPlay, 0)
                    }
                },
                { _: Throwable? ->
                    if (binding.receiverPicture.context != null && boundItems[holder] === item) {
                        bindClickAction(holder, item)
                        ImageBindingAdapter.receiverPicture(
                            binding.receiverPicture,
                            item.thumbnailUrl,
                            autoPlay,
                            0
                        )
                    }
                })
        }
    }
}

// The binding names the picture view by layout role.
private val ChatItemReceiverVideoBinding.receiverPicture get() = layerImage
