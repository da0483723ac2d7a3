/*
 * Dispatches an int and a long, with the owner and the listener, to ResultDispatcher. The
 * constructor used sets the mode: (int, long) gives mode 0 and onTimedEvent, while (long, int)
 * gives mode 1 and onTimedUpdate.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TimedResultCallback implements ListenerSet.Event {
    public final long time;
    public final ResultHost owner;
    public final int value;
    public final int mode;

    public TimedResultCallback(ResultHost owner, int value, long time) {
        this.mode = 0;
        this.owner = owner;
        this.value = value;
        this.time = time;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onTimedEvent(this.owner, this.value, this.time, (ResultPayload) obj);
                break;
            default:
                ResultDispatcher.onTimedUpdate(this.owner, this.value, this.time, (ResultPayload) obj);
        }
    }

    /**
     * Two int literals would match both overloads and fail to compile, so callers must pass the
     * time as a long, for example 100L.
     */
    public TimedResultCallback(ResultHost owner, long time, int value) {
        this.mode = 1;
        this.owner = owner;
        this.time = time;
        this.value = value;
    }
}
