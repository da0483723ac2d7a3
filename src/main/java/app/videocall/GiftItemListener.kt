/*
 * Passes each gift picked from a gift list to the owning video chat fragment's clickGift, with
 * "video_send_gift" as the source tag.
 */
package app.videocall

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

class GiftItemListener(val fragment: VideoChatFragment) : OnItemClickListener<VCProto.VPBProp> {
    override fun onItemClick(item: VCProto.VPBProp) {
        fragment.clickGift(item, "video_send_gift")
    }
}
