/*
 * Serves one embedded track's samples from its sample queue, checking the owning state first. When
 * y() is true, reads and skips return early, and w is passed to each queue call. When state.v is
 * set, its c(index + 1) value caps how far reads and skips may go, measured against queue.r(). The
 * first read or positive skip reports once through state.g.
 */
package app.media.stream;

import android.support.v4.media.g_2;

import com.google.android.exoplayer2.source.x0_2;
import com.google.android.exoplayer2.source.SampleStream;

/** Sample stream for one embedded track, read from its own sample queue. */
public final class TrackSampleStream implements SampleStream {

    public final int index;
    public final x0_2 queue;
    public final TrackState state;
    public final TrackState sharedState;

    public boolean notified;

    public TrackSampleStream(TrackState state, TrackState sharedState, x0_2 queue, int index) {
        this.state = state;
        this.sharedState = sharedState;
        this.queue = queue;
        this.index = index;
    }

    @Override
    public final boolean a() {
        return !state.y() && queue.w(state.w);
    }

    @Override
    public final void b() {}

    @Override
    public final int e(
            g_2 formatHolder, com.google.android.exoplayer2.decoder.DecoderInputBuffer buffer, int readFlags) {
        if (state.y()) {
            return -3;
        }

        // Returns -3 without reading once the queue's r() position has reached this track's limit.
        if(state.v != null && state.v.c(index + 1) <= queue.r()) {
        	return -3;
        }

        sendLoadEvent();
        return queue.B(formatHolder, buffer, readFlags, state.w);
    }

    @Override
    public final int k(long positionUs) {
        if (state.y()) {
            return 0;
        }
        int skipCount = queue.t(positionUs, state.w);
        if (state.v != null) {
            // Clamps so a skip never passes that limit; a queue count of 5, a limit of 7 and r()
            // of 4 give min(5, 3) = 3.
            skipCount = Math.min(skipCount,
            		state.v.c(index + 1) - queue.r());
        }
        queue.G(skipCount);
        if (skipCount > 0) {
        	sendLoadEvent();
        }
        return skipCount;
    }

    public final void sendLoadEvent() {
        if (!notified) {
            state.g.b(state.b[index], state.c[index], 0, null, state.t);
            notified = true;
        }
    }
}
