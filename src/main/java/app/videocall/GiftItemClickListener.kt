/*
 * Handles a tap on a gift in the call's gift panel. Once the gift is allowed, it is either sent
 * or, when coins run short, the user is sent to top up. With enough coins, a gift matching
 * presenter.pendingTag goes through toggleGiftPanel with a VPBPropCallback, and any other gift is
 * sent through callController. The gift view is then hidden and the send is logged. When coins are
 * short, the gift view is asked to hide with a NamedCallback, and the coin store opens directly
 * only if hideView returns false.
 */
package app.videocall

import android.text.TextUtils
import app.analytics.EventTracker
import app.calling.ChatHelper
import app.session.CoinPriceHelper
import com.nordenor.chat.module.api.protocol.nano.VCProto
import com.nordenor.chat.ui.widgets.OnItemClickListener

class GiftItemClickListener(val presenter: BaseLiveCallFragment) : OnItemClickListener {

    override fun onItemClick(item: Any) {
        val prop = item as VCProto.VPBProp
        // Gifts whose obtainMethod ChatHelper rejects are ignored without logging any event.
        if (!ChatHelper.canUseGift(prop.obtainMethod)) {
            return
        }

        val gemsPrice = prop.gemsPrice
        if (CoinPriceHelper.hasEnoughCoins(gemsPrice)) {
            // isPending also picks the logged source: star_ask_for_gifts for a requested gift,
            // gift_button otherwise.
            val isPending = TextUtils.equals(prop.id, presenter.pendingTag)
            if (isPending) {
                presenter.toggleGiftPanel(VPBPropCallback(presenter, prop, 1))
            } else {
                val callController = presenter.callController
                // Without a controller the send is skipped, yet the panel still hides and the
                // event is still logged.
                if (callController != null) {
                    val rawCallSid = presenter.getRawCallSid()
                    val matchSource = presenter.getMatchSource()
                    callController.sendGiftWithCallback(prop, rawCallSid, matchSource, "video_send_gift")
                }
            }

            val binding = presenter.binding
            if (binding != null) {
                val toolbarInclude = binding.toolbarInclude
                if (toolbarInclude != null) {
                    val giftView = toolbarInclude.giftsView
                    if (giftView != null) {
                        giftView.hideView()
                    }
                }
            }

            val peerJid = presenter.getPeerJid()
            val matchSource = presenter.getMatchSource()
            val source = if (isPending) "star_ask_for_gifts" else "gift_button"
            val phoneSource = presenter.getPhoneSource()
            EventTracker.logGiftEvent("event_send_gift", peerJid, "video", prop, matchSource, source, phoneSource)
        } else {
            val binding = presenter.binding
            if (binding != null) {
                val giftView = binding.toolbarInclude.giftsView
                if (!giftView.hideView(NamedCallback(presenter, "video_send_gift", 0), true)) {
                    presenter.showCoinStore("video_send_gift")
                }
            }

            val peerJid = presenter.getPeerJid()
            val phoneSource = presenter.getPhoneSource()
            val matchType = presenter.matchType
            // This event logs matchType and an empty source, where the send event logs
            // getMatchSource.
            EventTracker.logGiftEvent("event_click_gift_insufficient", peerJid, "video", prop, matchType, "", phoneSource)
        }
    }
}
