package player;

import android.util.ArrayMap;
import android.util.Log;

import app.analytics.EventTracker;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.n1_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.p1_2;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.List;

import trackselection.TrackSelectionArray;

/**
 * Forwards state changes and errors to EventTracker, and to the owning player's prepared and
 * completion listeners. All other callbacks do nothing.
 */
public final class PlayerEventListener implements Player.Listener {
    public final ExoMediaPlayer player;

    public PlayerEventListener(ExoMediaPlayer exoMediaPlayer) {
        this.player = exoMediaPlayer;
    }

    @Override
    public final void B(boolean flag) {
    }

    @Override
    public final void G(p1_2 value) {
    }

    @Override
    public final void I(int value) {
    }

    @Override
    public final void J(int value) {
    }

    @Override
    public final void L(MediaItem mediaItem, int reason) {
    }

    /**
     * Codes follow the player states: 1 idle, 2 buffering, 3 ready, 4 ended. Any other code is
     * logged with an empty state string.
     */
    @Override
    public final void N(int playbackState, boolean playWhenReady) {
        String str;
        ArrayMap<String, Object> fields;
        ExoMediaPlayer exoMediaPlayer = this.player;
        if (playbackState == 1) {
            str = "STATE_IDLE";
        } else if (playbackState == 2) {
            str = "STATE_BUFFERING";
        } else if (playbackState == 3) {
            // This runs on every entry into the ready state, so the prepared listener fires again
            // after each rebuffer. It is skipped when no listener is set.
            OnPreparedListener onPreparedListener = exoMediaPlayer.preparedListener;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(exoMediaPlayer);
            }
            str = "STATE_READY";
        } else if (playbackState != 4) {
            str = "";
        } else {
            // Like the prepared listener, this fires on every entry into ended. It runs before the
            // event is logged.
            OnCompletionListener completionListener = exoMediaPlayer.completionListener;
            if (completionListener != null) {
                completionListener.onCompletion(exoMediaPlayer);
            }
            str = "STATE_ENDED";
        }
        long currentTimeMillis = System.currentTimeMillis();
        fields = new ArrayMap<>();
        long duration = exoMediaPlayer.prepareStartTime;
        // The URL is written under both the video_url and url keys.
        fields.put("video_url", exoMediaPlayer.url);
        fields.put("state", str);
        fields.put("playWhenReady", String.valueOf(playWhenReady));
        fields.put("url", exoMediaPlayer.url);
        // Only ready events carry a duration, in milliseconds since prepareStartTime. For example,
        // a start of 10000 and a current time of 10750 give "750". Math.abs keeps the value
        // non-negative.
        if (playbackState == 3) {
            // time elapsed since preparation started
            duration = Math.abs(System.currentTimeMillis() - duration);
            fields.put("duration", String.valueOf(duration));
        }
        EventTracker.logExoPlayerEvent("event_play_state_change", fields);
    }

    @Override
    public final void V(PlaybackParameters value) {
    }

    @Override
    public final void W(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void c0(boolean flag) {
    }

    /**
     * Position jumps are only written to the log and are not sent to EventTracker.
     */
    @Override
    public final void d(int reason) {
        Log.w("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
    }

    @Override
    public final void f(List list) {
    }

    @Override
    public final void k(boolean flag) {
    }

    @Override
    public final void m() {
    }

    /**
     * Logs each playback error with the URL, the PlaybackException.getErrorCodeName result and the
     * message. The message may be null.
     */
    @Override
    public final void n(PlaybackException playbackError) {
        ExoMediaPlayer exoMediaPlayer = this.player;
        ArrayMap<String, Object> fields = new ArrayMap<>();
        fields.put("video_url", exoMediaPlayer.url);
        fields.put("type", PlaybackException.getErrorCodeName(playbackError.a));
        fields.put("error_reason", playbackError.getMessage());
        EventTracker.logExoPlayerEvent("event_on_play_error", fields);
    }

    @Override
    public final void o(n1_2 value) {
    }

    @Override
    public final void r(int value, boolean flag) {
    }

    @Override
    public final void v(int value) {
    }

    @Override
    public final void x(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override
    public final void y(MediaMetadata mediaMetadata) {
    }
}
