/*
 * Runs one of six steps on a video call fragment, chosen by kind. Kinds 0 to 4 each map to their
 * own method, such as ICE update, close, recharge dialogs or the anchor-offline handling. Any
 * other value updates the user UI.
 */
package app.videocall;

public final class ChatActionRunner implements Runnable {
    public final int kind;
    public final VideoCallFragment owner;

    /**
     * The switch is read only when run is called, so one instance can be posted more than once and
     * repeats the same step.
     */
    public ChatActionRunner(VideoCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoCallFragment.onUpdateIceDelayed(this.owner);
                return;
            case 1:
                VideoCallFragment.delayClose(this.owner);
                return;
            case 2:
                VideoCallFragment.delayRechargeDialog(this.owner);
                return;
            case 3:
                VideoCallFragment.anchorOfflineRun(this.owner);
                return;
            case 4:
                VideoCallFragment.showRechargeDialogDelayed(this.owner);
                return;
            default:
                VideoCallFragment.updateCallUserUIDelayed(this.owner);
                return;
        }
    }
}
