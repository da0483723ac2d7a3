package app.calling;

import app.instances.SkuCacheManager;
import app.session.SessionManager;
import com.nordenor.chat.module.chat.manager.ChatRequests;
import login.LoginHelper;

/**
 * Holds only a kind and no target, so one instance per kind can be reused. Kinds from 6 upward
 * do nothing.
 */
public final class SwitchRunnable implements functions.Action {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraService.reportMonitorNoop();
                return;
            case 1:
                ChatRequests.reSendGiftMessage();
                return;
            case 2:
                ChatRequests.sendGiftMessage();
                return;
            case 3:
                // The empty completion callback of a LoginHelper call: nothing to run.
                return;
            case 4:
                // The empty success callback of SessionManager.pushFcmToken: nothing to run.
                return;
            case 5:
                // The currency save completed; SkuCacheManager.saveGPCurrencyEmitter already reloaded the channels.
                return;
            default: {
                return;
            }
        }
    }
}
