/*
 * Runnable that performs one step on a live call fragment, selected by kind. Kind 0 updates ICE, 1
 * closes, 2 shows the recharge dialog, and any other value updates the user UI.
 */
package app.videocall;

public final class ConversationStepRunner implements Runnable {
    public final int kind;
    public final BaseLiveCallFragment owner;

    /**
     * kind is fixed per instance, so each distinct step posted needs its own runner.
     */
    public ConversationStepRunner(BaseLiveCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseLiveCallFragment.onIceUpdateDelayed(this.owner);
                return;
            case 1:
                BaseLiveCallFragment.closeDelayed(this.owner);
                return;
            case 2:
                BaseLiveCallFragment.showRechargeDialogDelayed(this.owner);
                return;
            default:
                BaseLiveCallFragment.updateUserUiDelayed(this.owner);
                return;
        }
    }
}
