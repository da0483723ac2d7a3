/*
 * Passes a received VCProto.RewardResponse to one of two static FirstRechargeManager handlers for
 * the owner. The handler is chosen by the selector fixed at construction.
 */
package app.billing.tracking;

import com.nordenor.chat.module.api.protocol.nano.VCProto;

public final class RewardResponseConsumer implements functions.ResultConsumer {
    public final int selector;
    public final FirstRechargeManager owner;

    public RewardResponseConsumer(int selector, FirstRechargeManager firstRechargeManager) {
        this.selector = selector;
        this.owner = firstRechargeManager;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 calls lambda$1, and any other value calls lambda$0. A value that is not a
        // RewardResponse throws ClassCastException before either handler runs.
        switch (selector) {
            case 0:
                FirstRechargeManager.requestFirstRechargeInfo$lambda$1(owner, (VCProto.RewardResponse) obj);
                return;
            default:
                VCProto.RewardResponse response = (VCProto.RewardResponse) obj;
                FirstRechargeManager.requestFirstRechargeInfo$lambda$0(owner, response);
                return;
        }
    }
}
