/*
 * Forwards each downstream format change of the player, meaning a change in the format of the
 * media it loads, to the static ExoMediaPlayer.logTrackFormat together with the player this
 * listener was built with.
 */
package player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Hands each downstream format change of the player to ExoMediaPlayer.logTrackFormat.
 */
public final class AnalyticsEventListener implements AnalyticsListener {
    public final ExoMediaPlayer player;

    public AnalyticsEventListener(ExoMediaPlayer exoMediaPlayer) {
        this.player = exoMediaPlayer;
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
        ExoMediaPlayer.logTrackFormat(player, mediaLoadData);
    }
}
