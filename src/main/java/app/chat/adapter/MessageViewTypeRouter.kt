/*
 * A multi-type list adapter for chat rows. Each of three item classes is registered with two
 * binders, and a linker picks one of them per item from its type field. Gifts go to the sent or
 * received gift binder, CategoryItem to the sent or received sticker binder, and MessageBase to
 * the sent or other text adapter.
 */
package app.chat.adapter

import app.binding.BindingAdapter
import app.multitype.BaseListAdapter
import app.message.MessageType
import app.model.CategoryItem
import app.model.GiftInfo
import app.model.MessageBase
import com.nordenor.chat.module.live.view.ChatMessageAdapter
import com.nordenor.chat.module.live.view.SentMessageAdapter

class MessageViewTypeRouter(items: MutableList<Any>) : BaseListAdapter(items) {
    init {
        // Each linker returns one of the two binder classes listed in the same registration.
        register(GiftInfo::class.java).apply { binders = arrayOf(GiftSentDelegate(), GiftReceivedDelegate()) }.withClassLinker<GiftInfo> { resolveGiftViewClass(it) }
        register(CategoryItem::class.java).apply { binders = arrayOf(EmojiSentDelegate(0), SettingsItemDelegate(0)) }.withClassLinker<CategoryItem> { resolveStickerViewClass(it) }
        register(MessageBase::class.java).apply { binders = arrayOf(SentMessageAdapter(0), ChatMessageAdapter(0)) }.withClassLinker<MessageBase> { resolveTextViewClass(it) }
    }

    fun resolveGiftViewClass(item: GiftInfo): Class<out BindingAdapter> {
        if (item.type == MessageType.SentGift) {
            return GiftSentDelegate::class.java
        }

        // Every type other than SentGift, unknown types included, gets the received layout.
        return GiftReceivedDelegate::class.java
    }

    fun resolveTextViewClass(item: MessageBase): Class<*> {
        return if (item.type == MessageType.SentText) SentMessageAdapter::class.java else ChatMessageAdapter::class.java
    }

    fun resolveStickerViewClass(item: CategoryItem): Class<out BindingAdapter> {
        // For example, a CategoryItem whose type is anything but SentSticker is bound by
        // SettingsItemDelegate(0), the received sticker row.
        return if (item.type == MessageType.SentSticker) EmojiSentDelegate::class.java else SettingsItemDelegate::class.java
    }


    companion object {
        @JvmStatic
        fun create(key: String): MessageViewTypeRouter {
            return MessageViewTypeRouter(ArrayList())
        }
    }
}
