/*
 * One binder serves two row kinds, chosen by the viewType passed to the constructor. A viewType of
 * 0 binds a sent sticker item and loads its thumbnail, while other values get only the base
 * binding and the divider layout. bindItem, getLayoutRes and getVariableId all branch on this same
 * value, so a new kind needs a case in each.
 */
package app.chat.adapter

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.VideoSentEmojiItemBinding
import app.model.CategoryItem
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

// viewType 0: sent emoji, otherwise: message divider
class EmojiSentDelegate(private val viewType: Int) : BindingAdapter() {
    override fun bindItem(holder: BindingViewHolder, data: Any?) {
        when (viewType) {
            0 -> {
                val item = data as CategoryItem
                // The base bind runs before the thumbnail load.
                super.bindItem(holder, item)
                // A null binding ends after the base bind, and a binding of any other type fails
                // the cast.
                val binding = holder.binding as VideoSentEmojiItemBinding? ?: return
                val imageUrl = item.thumbUrl

                ImageLoader.loadImage(binding.emojiImage, imageUrl)
            }

            else -> {
                super.bindItem(holder, data)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return when (viewType) {
            0 -> R.layout.video_sent_emoji_item_view
            else -> R.layout.item_message_divice
        }
    }

    override fun getVariableId(): Int {
        return when (viewType) {
            0 -> 0
            else -> 28
        }
    }
}
