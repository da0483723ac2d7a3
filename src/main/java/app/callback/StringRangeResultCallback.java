/*
 * Delivers a string with two long values, the owner and the ResultPayload listener to
 * ResultDispatcher's text-timing handlers when ListenerSet invokes the callback.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class StringRangeResultCallback implements ListenerSet.Event {
    public final long startTime;
    /**
     * Stored and passed on unchanged, null included.
     */
    public final String text;
    public final ResultHost owner;
    public final long endTime;
    public final int mode;

    public StringRangeResultCallback(ResultHost owner, String text, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onTextTimingEvent(owner, text, startTime, endTime, (ResultPayload) obj);
                break;
            // Mode 0 means event; any other value means update.
            default:
                ResultDispatcher.onTextTimingUpdate(owner, text, startTime, endTime, (ResultPayload) obj);
                break;
        }
    }
}
