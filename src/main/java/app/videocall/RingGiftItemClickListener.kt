package app.videocall

import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

/** Gift taps on the ring screen once the call is set up: each tapped gift is sent. */
class RingGiftItemClickListener(val fragment: VideoRingFragment) : OnItemClickListener {

    override fun onItemClick(item: Any) {
        fragment.sendGift(item as VCProto.VPBProp)
    }
}
