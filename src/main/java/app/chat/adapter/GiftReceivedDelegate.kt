/*
 * Binds a received-gift row. The base bind runs first. The gift's prop is then looked up by propId
 * and turned into an icon URL by PrefabManager. That icon is loaded into the row image, with a
 * gift placeholder drawable passed along.
 */
package app.chat.adapter

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.calling.ChatHelper
import app.databinding.VideoReceivedGiftItemBinding
import app.model.GiftInfo
import app.prefab.PrefabManager
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

class GiftReceivedDelegate : BindingAdapter() {

    fun bindGiftItem(holder: BindingViewHolder, data: GiftInfo) {
        super.bindItem(holder, data)
        // A null binding keeps the base bind but skips the image, and a binding of another type
        // fails the cast.
        val binding = holder.binding as VideoReceivedGiftItemBinding?
        val prop = ChatHelper.getVPBPropById(data.propId)
        val iconUrl = PrefabManager.convertIcon(prop)
        binding?.let { ImageLoader.loadImage(it.imageView, iconUrl, R.drawable.ic_gift_placeholder) }
    }

    override fun bindItem(holder: BindingViewHolder, data: Any?) {
        // MessageViewTypeRouter sends only GiftInfo items to this binder, and any other data fails
        // the cast.
        bindGiftItem(holder, data as GiftInfo)
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_received_gift_item_view
    }

    override fun getVariableId(): Int {
        return 0
    }
}
