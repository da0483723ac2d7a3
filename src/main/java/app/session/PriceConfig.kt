/*
 * Holds one process-wide set of unit prices, seeded with fixed defaults, and answers chat price
 * lookups. priceCopy round-trips price through protobuf nano serialization to give callers a
 * separate object, and builds a fresh default set if that fails. getChatPrice chooses between the
 * session's match info and that copy, depending on whether the jid is an anchor jid and on key.
 */
package app.session

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.google.protobuf.nano.MessageNano
import java.io.IOException

class PriceConfig {
    val price: VCProto.UnitPrice

    init {
        val defaultPrice = VCProto.UnitPrice()
        this.price = defaultPrice
        defaultPrice.msgChatPrice = 1
        defaultPrice.videoChatPrice = 30
        defaultPrice.vipChatPrice = 100
        defaultPrice.privateChatPrice = 30
        defaultPrice.flashChatPrice = 20
    }

    /**
     * Changes to the returned copy, such as getChatPrice setting flashChatPrice, leave price
     * itself untouched.
     */
    val priceCopy: VCProto.UnitPrice
        get() {
            val priceCopy = VCProto.UnitPrice()
            try {
                return MessageNano.mergeFrom(
                    priceCopy,
                    MessageNano.toByteArray(this.price)
                ) as VCProto.UnitPrice
            } catch (e: IOException) {
                // Same values as init, so a failed copy still yields the defaults.
                val defaultPrice = VCProto.UnitPrice()
                defaultPrice.msgChatPrice = 1
                defaultPrice.videoChatPrice = 30
                defaultPrice.vipChatPrice = 100
                defaultPrice.privateChatPrice = 30
                defaultPrice.flashChatPrice = 20
                return defaultPrice
            }
        }

    fun getChatPrice(key: Int, jid: String?): Int {
        val price = this.priceCopy
        // For non-anchor jids, returns the match's userCallPrice when matchInfo exists, else
        // videoChatPrice (30 by default).
        if (!SessionUtils.isAnchorJid(jid)) {
            val v = SessionUtils.getSessionManager().mainInfo
            var mi = v?.matchInfo
            return if (mi != null) mi.userCallPrice else price.videoChatPrice
        } else {
            val flashPrice = price.flashChatPrice
            val privatePrice = price.privateChatPrice
            // Key 1 gives privateChatPrice, key 2 gives flashChatPrice, and any other key gives
            // 30; with key 2, a flash price of 0 plus present matchInfo yields matchFlashPrice.
            if (key != 1) {
                if (key != 2) {
                    return 30
                }
                val v = SessionUtils.getSessionManager().mainInfo
                var mi = v?.matchInfo
                if (price.flashChatPrice == 0 && mi != null) {
                    price.flashChatPrice = mi.matchFlashPrice
                }
                return price.flashChatPrice
            }
            return privatePrice
        }
    }

    companion object {
        @JvmField
        val instance: PriceConfig

        init {
            // Created once, when the companion object is first initialized.
            instance = PriceConfig()
        }

        @JvmStatic
        fun get(): PriceConfig {
            return instance
        }
    }
}
