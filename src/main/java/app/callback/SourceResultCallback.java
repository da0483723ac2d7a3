/*
 * Forwards an ExoPlayer LoadEventInfo and a MediaLoadData, together with the owner and the
 * listener that ListenerSet passes in, to one of three ResultDispatcher source handlers.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SourceResultCallback implements ListenerSet.Event {
    public final com.google.android.exoplayer2.source.LoadEventInfo source;
    /**
     * Despite its name this holds the MediaLoadData, while source holds the LoadEventInfo; both
     * reach the dispatcher in that order.
     */
    public final com.google.android.exoplayer2.source.MediaLoadData trackSource;
    public final ResultHost owner;
    public final int mode;

    public SourceResultCallback(ResultHost owner, com.google.android.exoplayer2.source.LoadEventInfo source, com.google.android.exoplayer2.source.MediaLoadData trackSource, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.trackSource = trackSource;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        ResultPayload resultPayload = (ResultPayload) obj;
        switch (mode) {
            case 0:
                ResultDispatcher.onSourceEvent(this.owner, this.source, this.trackSource, resultPayload);
                break;
            case 1:
                ResultDispatcher.onSourceUpdate(this.owner, this.source, this.trackSource, resultPayload);
                break;
            // Mode 2 and every value outside 0 and 1 reach onSourceState.
            default:
                ResultDispatcher.onSourceState(this.owner, this.source, this.trackSource, resultPayload);
        }
    }
}
