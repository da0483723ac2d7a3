/*
 * Turns a hot-anchor response into two display lists, main and recommended, after passing each
 * through the block-list filter. A null response or status -1 leaves both lists empty and empty
 * true. Each remaining entry is mapped to a user, wrapped as an AnchorItem, and kept only if it
 * has album pictures.
 */
package anchor.list

import app.dialog2.BlockListUtils

import com.nordenor.chat.module.api.protocol.nano.VCProto

import app.anchor.model.UserStatus

class AnchorListResult(@JvmField val response: VCProto.AnchorListHotResponse?) {
    @JvmField
    val anchors: ArrayList<AnchorItem> = ArrayList()

    @JvmField
    val recommendedAnchors: ArrayList<AnchorItem> = ArrayList()

    /**
     * Reflects the main list after block filtering but before the album check, so it can be false
     * while anchors is still empty.
     */
    @JvmField
    var empty: Boolean = true

    init {
        if (response != null && response.status != -1) {
            // Copies the arrays into new lists that are handed to the filter, so the response
            // arrays themselves are not passed to it.
            val temp = ArrayList(listOf(*response.anchorInfo))
            val recommended = ArrayList(listOf(*response.recommendedAnchorInfo))
            BlockListUtils.filterHotBlackList(temp)
            BlockListUtils.filterHotBlackList(recommended)
            empty = temp.isEmpty()
            for (anchorInfo in temp) {
                // every status currently maps to idle; the value is not used
                val status = when (anchorInfo.status) {
                    1 -> UserStatus.idle
                    2 -> UserStatus.idle
                    else -> UserStatus.idle
                }
                val user = AnchorItem(
                    AnchorMapper.toUser(anchorInfo.vcard, anchorInfo.jid),
                    anchorInfo.jid,
                    anchorInfo
                )
                // Entries with no album pictures are left out of the display list.
                if (user.albums2.isNotEmpty()) {
                    anchors.add(user)
                }
            }
            for (anchorInfo in recommended) {
                // every status currently maps to idle; the value is not used
                val status = when (anchorInfo.status) {
                    1 -> UserStatus.idle
                    2 -> UserStatus.idle
                    else -> UserStatus.idle
                }
                val user = AnchorItem(
                    AnchorMapper.toUser(anchorInfo.vcard, anchorInfo.jid),
                    anchorInfo.jid,
                    anchorInfo
                )
                if (user.albums2.isNotEmpty()) {
                    recommendedAnchors.add(user)
                }
            }
        }
    }
}
