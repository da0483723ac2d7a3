package app.calling;

import app.flags.UserLanguageSync;
import app.instances.SkuCacheManager;
import app.session.SessionManager;
import com.nordenor.chat.module.chat.manager.ChatRequests;
import login.LoginHelper;

/**
 * Holds only a kind and no target, so one instance per kind can be reused. Every kind from 6
 * upward runs the language-default action.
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
                UserLanguageSync.runSetUserDefault();
                return;
            }
        }
    }
}
