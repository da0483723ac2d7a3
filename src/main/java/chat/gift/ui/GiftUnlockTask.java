/*
 * Runnable that logs a billing-dialog show event for a gift prop and then opens the recharge
 * fragment for a gift message.
 */
package chat.gift.ui;

import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.chat.footer.gift.MessageGiftsView;
import com.nordenor.chat.module.chat.model.GiftMessageModel;

import app.analytics.EventTracker;

public final class GiftUnlockTask implements Runnable {
    public final MessageGiftsView giftsView;
    public final VCProto.VPBProp prop;
    public final GiftMessageModel model;
    public final long amount;

    public GiftUnlockTask(MessageGiftsView messageGiftsView, VCProto.VPBProp vPBProp, GiftMessageModel giftMessageModel, long j) {
        this.giftsView = messageGiftsView;
        this.prop = vPBProp;
        this.model = giftMessageModel;
        this.amount = j;
    }

    @Override
    public final void run() {
        // The prop's id is logged with the fixed source tag, so prop must not be null here.
        EventTracker.logEventShowChatroomBillingDialog(this.prop.id, "star_ask_for_gifts");
        // The sign of amount picks the source label: 0 or more, such as 30, gives
        // "chatroom_unlock_image", and a negative value such as -1 gives "chatroom_send_gift".
        this.giftsView.toggleRechargeFragment(this.model, true, this.amount >= 0 ? "chatroom_unlock_image" : "chatroom_send_gift");
    }
}
