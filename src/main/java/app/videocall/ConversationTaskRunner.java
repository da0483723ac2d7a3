/*
 * Runnable carrying one BaseCallFragment step. Kind 0 releases the call, 1 handles the call being
 * established, and any other value prepares WebRTC.
 */
package app.videocall;

public final class ConversationTaskRunner implements Runnable {
    public final int kind;
    public final BaseCallFragment owner;

    /**
     * An unknown kind does not fail; it takes the WebRTC-prepare branch.
     */
    public ConversationTaskRunner(BaseCallFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseCallFragment.runReleaseCall(this.owner);
                return;
            case 1:
                BaseCallFragment.runCallEstablished(this.owner);
                return;
            default:
                BaseCallFragment.runPrepareWebRtc(this.owner);
                return;
        }
    }
}
