/*
 * Sends an ExoPlayer MediaLoadData, with its owner and the ResultPayload listener from
 * ListenerSet, to ResultDispatcher.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class TrackSourceResultCallback implements ListenerSet.Event {
    public final com.google.android.exoplayer2.source.MediaLoadData source;
    public final ResultHost owner;
    public final int mode;

    public TrackSourceResultCallback(ResultHost owner, com.google.android.exoplayer2.source.MediaLoadData source, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onTrackSourceEvent(owner, source, (ResultPayload) obj);
                break;
            // Only mode 0 gives onTrackSourceEvent; all other values give onTrackSourceUpdate.
            default:
                ResultDispatcher.onTrackSourceUpdate(owner, source, (ResultPayload) obj);
                break;
        }
    }
}
