/*
 * Runnable for a connecting screen: kind 0 fades in the icon, and any other value runs the
 * screen's timeout.
 */
package app.videocall;

public final class ViewActionRunner implements Runnable {
    public final int kind;
    public final FakeConnectingFragment owner;

    public ViewActionRunner(FakeConnectingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.fadeInIcon();
                return;
            default:
                this.owner.runTimeout();
                return;
        }
    }
}
