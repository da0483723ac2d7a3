/*
 * Carries a boolean and an int into a ResultDispatcher call when ExoPlayer's ListenerSet delivers
 * an event. ListenerSet hands each registered listener to invoke as obj. Mode 0 selects
 * onFlagValueEvent; any other mode, negative ones included, selects onFlagValueUpdate.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanIntResultCallback implements ListenerSet.Event {
    public final int value;
    public final ResultHost owner;
    public final boolean flag;
    public final int mode;

    public BooleanIntResultCallback(ResultHost owner, boolean flag, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        // The listener must be a ResultPayload, or this cast throws ClassCastException before
        // anything is dispatched.
        ResultPayload resultPayload = (ResultPayload) obj;
        switch (mode) {
            case 0:
                ResultDispatcher.onFlagValueEvent(this.owner, this.flag, this.value, resultPayload);
                break;
            default:
                ResultDispatcher.onFlagValueUpdate(this.owner, this.flag, this.value, resultPayload);
        }
    }
}
