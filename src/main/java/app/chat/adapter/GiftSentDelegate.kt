/*
 * Binds a sent-gift row the same way GiftReceivedDelegate binds a received one, differing only in
 * the binding class and the layout. The base bind runs, then the gift's prop is resolved by propId
 * into an icon URL and loaded with a placeholder.
 */
package app.chat.adapter

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.calling.ChatHelper
import app.databinding.VideoSentGiftItemViewBinding
import app.model.GiftInfo
import app.prefab.PrefabManager
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

class GiftSentDelegate : BindingAdapter() {

    fun bindGiftItem(holder: BindingViewHolder, item: GiftInfo) {
        super.bindItem(holder, item)
        // With a null binding, the icon step below is skipped, and a binding of another type fails
        // the cast.
        val binding = holder.binding as VideoSentGiftItemViewBinding?
        val prop = ChatHelper.getVPBPropById(item.propId)
        val iconUrl = PrefabManager.convertIcon(prop)

        binding?.let {
            ImageLoader.loadImage(it.imageView, iconUrl, R.drawable.ic_gift_placeholder)
        }
    }

    override fun bindItem(holder: BindingViewHolder, data: Any?) {
        val item = data as GiftInfo
        bindGiftItem(holder, item)
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_sent_gift_item_view
    }

    override fun getVariableId(): Int {
        return 0
    }
}
