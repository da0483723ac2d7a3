package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds an int and a pair of long values, and hands them with the owner and the ResultPayload
 * listener to ResultDispatcher's count-timing handlers.
 */
public final class LongPairResultCallback implements ListenerSet.Event {
    public final int value;
    public final ResultHost owner;
    public final long startTime;
    /**
     * Forwarded after startTime exactly as given; nothing checks how the two longs are ordered.
     */
    public final long endTime;
    public final int mode;

    public LongPairResultCallback(ResultHost owner, int value, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onCountTimingEvent(owner, value, startTime, endTime, (ResultPayload) obj);
                break;
            // Any mode but 0 picks onCountTimingUpdate.
            default:
                ResultDispatcher.onCountTimingUpdate(owner, value, startTime, endTime, (ResultPayload) obj);
        }
    }
}
