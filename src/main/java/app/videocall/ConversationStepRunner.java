package app.videocall;

public final class ConversationStepRunner implements Runnable {
    public final int kind;
    public final VideoCallFragment2 owner;

    public ConversationStepRunner(VideoCallFragment2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kinds outside 0 to 2 all run the delayed user UI update. A new action needs its own case
        // before the default.
        switch (this.kind) {
            case 0:
                VideoCallFragment2.onIceUpdateDelayed(this.owner);
                return;
            case 1:
                VideoCallFragment2.closeDelayed(this.owner);
                return;
            case 2:
                VideoCallFragment2.showRechargeDialogDelayed(this.owner);
                return;
            default:
                VideoCallFragment2.updateUserUiDelayed(this.owner);
                return;
        }
    }
}
