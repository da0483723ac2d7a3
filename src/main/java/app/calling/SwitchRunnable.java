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
                LoginHelper.emptyAction();
                return;
            case 4:
                SessionManager.pushFcmTokenCallback();
                return;
            case 5:
                SkuCacheManager.saveGPCurrency();
                return;
            default: {
                return;
            }
        }
    }
}
