/*
 * Forwards a tapped prop to the ring fragment as a gift to send.
 */
package app.videocall

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

/**
 * Prop-item click handler for VideoRingFragment.
 */
class PropItemClickHandler(val host: VideoRingFragment) : OnItemClickListener {
    /**
     * Each item must be a VPBProp, or the cast throws.
     */
    override fun onItemClick(item: Any) {
        host.sendGift(item as VCProto.VPBProp)
    }
}
