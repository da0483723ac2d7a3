/*
 * Player listener whose first-frame, surface size and video size callbacks all do nothing, so
 * registering it leaves playback unchanged.
 */
package player;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.video.VideoSize;

public final class NoOpVideoListener implements Player.Listener {
    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
}
