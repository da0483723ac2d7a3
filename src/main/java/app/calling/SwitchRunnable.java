package app.calling;

import com.nordenor.chat.module.chat.manager.ChatRequests;

/**
 * Holds only a kind and no target, so one instance per kind can be reused. Kinds from 3 upward
 * (the store-currency reload's completion, kind 5, among them) do nothing.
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
            default: {
                return;
            }
        }
    }
}
