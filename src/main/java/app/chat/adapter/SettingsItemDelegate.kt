/*
 * A binder whose row kind is chosen by the constructor's viewType. A value of 0 binds a received
 * sticker and loads its thumbnail, 2 binds a settings entry with label, icon and click, and other
 * values fall back to the base binding. Layouts are split three ways (0, 1, everything else), so 2
 * and any other value above 1 share the settings layout. Only 2 gets the settings bind, though.
 */
package app.chat.adapter

import app.binding.BindingAdapter
import app.binding.BindingViewHolder
import app.databinding.ItemSettingsViewBinding
import app.databinding.VideoReceivedEmojiItemBinding
import com.nordenor.chat.module.mine.model.MineItemBean
import app.model.CategoryItem
import com.nordenor.chat.R
import com.nordenor.chat.utility.ImageLoader

// viewType 0: received emoji, 1: recommend header, otherwise: settings item
class SettingsItemDelegate(private val viewType: Int) : BindingAdapter() {

    companion object {
        /**
         * Callable without an instance, this fills a settings row, and a null binding leaves the
         * row untouched.
         */
        fun bindSettingItem(holder: BindingViewHolder, data: MineItemBean) {
            val binding = holder.binding as ItemSettingsViewBinding? ?: return
            val label =  data.label
            binding.labelText.text = label
            binding.iconImage.setImageResource(data.icon)
            // The click listener goes on the row's root view.
            binding.itemContainer.setOnClickListener(data.onClick)
        }
    }

    override fun bindItem(holder: BindingViewHolder, data: Any?) {
        when (viewType) {
            0 -> {
                val item = data as CategoryItem
                super.bindItem(holder, item)
                val binding = holder.binding as VideoReceivedEmojiItemBinding? ?: return
                val imageUrl = item.thumbUrl

                ImageLoader.loadImage(binding.emojiImage, imageUrl)
            }

            2 -> {
                // The base bind is not called here, so only the label, icon and click are set.
                val item = data as MineItemBean
                bindSettingItem(holder, item)
            }
            else -> {
                // The header (1) and any value other than 0 or 2 get only the base binding.
                super.bindItem(holder, data)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return when (viewType) {
            0 -> R.layout.video_received_emoji_item_view
            1 -> R.layout.recommend_header_item_layout
            else -> R.layout.item_settings_view
        }
    }

    override fun getVariableId(): Int {
        return when (viewType) {
            // Every viewType returns 0.
            0, 1 -> 0
            else -> 0
        }
    }
}

// The whole settings row takes the click.
private val ItemSettingsViewBinding.itemContainer get() = root
