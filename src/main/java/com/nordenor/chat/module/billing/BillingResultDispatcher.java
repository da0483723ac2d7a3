/*
 * Routes one asynchronous result to one of seven static handlers in chat, video-call and message
 * screens. The constructor stores a kind code and two captured objects. onResult then picks the
 * handler by kind and casts target, payload and the incoming result to the types that handler
 * expects, so all three values must match the chosen kind.
 */
package com.nordenor.chat.module.billing;

import app.chat.MessageAddHandler;
import app.databinding.ConversationBinding;
import app.model.GiftInfo;
import app.videocall.VideoCallFragment;
import app.videocall.VideoChatFragment;
import app.videocall.VideoRingFragment;
import com.nordenor.chat.module.api.protocol.nano.VCProto;
import com.nordenor.chat.module.billing.model.SkuItem;
import com.nordenor.chat.utility.BitmapCallback;

public final class BillingResultDispatcher implements BitmapCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kinds 0 to 5 select the explicit branches. Any other value, negative or larger, falls to the
     * MessageAddHandler branch.
     */
    public BillingResultDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // com.nordenor.chat.utility.BitmapCallback
    public final void onResult(Object obj) {
        // A target, payload or result of the wrong type for this kind throws ClassCastException
        // here, not at construction.
        switch (this.kind) {
            case 0:
                PaymentFlowManager.onChannelDataLoaded((PaymentFlowManager) this.target, (SkuItem) this.payload, (VCProto.PaymentChannelsV2Response) obj);
                return;
            case 1:
                VideoCallFragment.onDemandGiftSent((VideoCallFragment) this.target, (VCProto.VPBProp) this.payload, (Void) obj);
                return;
            case 2:
                // Unlike the other branches, target is the ConversationBinding and payload is the
                // fragment, so callers must pass them in that order.
                VideoChatFragment.onGiftWidgetShown((ConversationBinding) this.target, (VideoChatFragment) this.payload, (Boolean) obj);
                return;
            case 3:
                VideoChatFragment.showAskGiftCallback((VideoChatFragment) this.target, (String) this.payload, (Void) obj);
                return;
            case 4:
                VideoRingFragment.handleGiftRecharge((VideoRingFragment) this.target, (String) this.payload, (Boolean) obj);
                return;
            case 5:
                VideoRingFragment.clickGift((VideoRingFragment) this.target, (VCProto.VPBProp) this.payload, (Void) obj);
                return;
            default:
                MessageAddHandler.addMessageCallback((MessageAddHandler) this.target, (GiftInfo) this.payload, (Void) obj);
                return;
        }
    }
}
