/*
 * Runnable that delivers a stored text to a BaseCallFragment, as a call error for kind 0 and as a
 * call termination for any other kind.
 */
package app.videocall;

public final class TargetTextRunner implements Runnable {
    public final int kind;
    public final BaseCallFragment owner;
    public final String text;

    /**
     * The text is captured at construction, so run uses the value given then, not a later one.
     */
    public TargetTextRunner(BaseCallFragment owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseCallFragment.runCallError(this.owner, this.text);
                return;
            default:
                BaseCallFragment.runCallTerminate(this.owner, this.text);
                return;
        }
    }
}
