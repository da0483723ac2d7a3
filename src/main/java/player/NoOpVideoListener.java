package player;

import com.google.android.exoplayer2.video.t_2;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Video listener whose callbacks all do nothing, so every video event is ignored.
 */
public final class NoOpVideoListener implements t_2 {
    @Override
    public final void K() {
    }

    @Override
    public final void U(int width, int height) {
    }

    @Override
    public final void b(VideoSize videoSize) {
    }
}
