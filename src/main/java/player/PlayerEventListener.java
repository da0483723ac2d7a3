/*
 * Turns ExoPlayer playback callbacks into the owning ExoMediaPlayer's prepared and completion
 * callbacks and into analytics events. Each state change is named and forwarded to a listener when
 * the state is ready or ended. It is then logged with the URL and, on ready, the time since
 * preparation started. Errors are logged with their code name and message.
 */
package player;

import android.util.ArrayMap;
import android.util.Log;

import app.analytics.EventTracker;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class PlayerEventListener implements Player.Listener {
    public final ExoMediaPlayer player;

    public PlayerEventListener(ExoMediaPlayer exoMediaPlayer) {
        this.player = exoMediaPlayer;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String str;
        ArrayMap<String, Object> fields;
        ExoMediaPlayer exoMediaPlayer = this.player;
        // States 1 to 4 are ExoPlayer's idle, buffering, ready and ended; any other value is
        // logged with an empty state name.
        if (playbackState == 1) {
            str = "STATE_IDLE";
        } else if (playbackState == 2) {
            str = "STATE_BUFFERING";
        } else if (playbackState == 3) {
            // Fires on every change into the ready state, not only the first, so coming back from
            // buffering calls onPrepared again.
            OnPreparedListener onPreparedListener = exoMediaPlayer.preparedListener;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(exoMediaPlayer);
            }
            str = "STATE_READY";
        } else if (playbackState != 4) {
            str = "";
        } else {
            OnCompletionListener completionListener = exoMediaPlayer.completionListener;
            if (completionListener != null) {
                completionListener.onCompletion(exoMediaPlayer);
            }
            str = "STATE_ENDED";
        }
        long currentTimeMillis = System.currentTimeMillis();
        fields = new ArrayMap<>();
        long duration = exoMediaPlayer.prepareStartTime;
        fields.put("video_url", exoMediaPlayer.url);
        fields.put("state", str);
        fields.put("playWhenReady", String.valueOf(playWhenReady));
        fields.put("url", exoMediaPlayer.url);
        if (playbackState == 3) {
            // time elapsed since preparation started
            duration = Math.abs(System.currentTimeMillis() - duration);
            fields.put("duration", String.valueOf(duration));
        }
        // Logged only after the listeners run, so an exception thrown by either listener skips
        // this event.
        EventTracker.logExoPlayerEvent("event_play_state_change", fields);
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
        Log.w("ExoMediaPlayer", "onPositionDiscontinuity " + reason);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        ExoMediaPlayer exoMediaPlayer = this.player;
        ArrayMap<String, Object> fields = new ArrayMap<>();
        fields.put("video_url", exoMediaPlayer.url);
        fields.put("type", PlaybackException.getErrorCodeName(playbackError.errorCode));
        fields.put("error_reason", playbackError.getMessage());
        EventTracker.logExoPlayerEvent("event_on_play_error", fields);
    }

}
