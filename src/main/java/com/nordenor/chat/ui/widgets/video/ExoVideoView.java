/*
 * Wraps one ExoPlayer-backed media player inside a PlayerView and exposes video-view style
 * controls over it. initPlayer builds the player, registers three listeners on it and attaches it
 * to the view. prepare passes a path to the player, start and resume turn on play-when-ready, and
 * release removes those same listeners before freeing the player. Most calls go through the single
 * mMediaPlayer field, so the expected order is initPlayer, then setters and prepare, then start,
 * and finally release. setMediaPlayer replaces that field directly and skips the listener wiring.
 */
package com.nordenor.chat.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;

import app.analytics.EventTracker;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import player.AnalyticsEventListener;
import player.ExoMediaPlayer;
import player.MediaPlayer;
import player.NoOpVideoListener;
import player.OnCompletionListener;
import player.OnErrorListener;
import player.OnPreparedListener;
import player.PlayerEventListener;

/**
 * A PlayerView that owns at most one MediaPlayer. Every control method does nothing, or returns 0
 * or false, until initPlayer has run and again after release. Each cast assumes an ExoMediaPlayer,
 * so setMediaPlayer with another MediaPlayer type makes those calls throw ClassCastException.
 */
public class ExoVideoView extends PlayerView {

    private MediaPlayer mMediaPlayer;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The built-in controls are hidden here, and canPause reports this same flag, so it is
        // false unless a caller enables the controller later.
        setUseController(false);
    }

    public boolean canPause() {
        // Depends on the controller flag rather than on player state.
        return getUseController();
    }

    public boolean canSeek() {
        return true;
    }

    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            // Reads the position from the ExoPlayer instance in milliseconds and returns 0 when no
            // player is set instead of throwing.
            return ((ExoMediaPlayer) mMediaPlayer).player.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            // ExoPlayer can return its unset-time constant rather than 0 while the duration is
            // still unknown.
            return ((ExoMediaPlayer) mMediaPlayer).player.getDuration();
        }
        return 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public void initPlayer() {
        // The guard makes repeated calls do nothing, so each player gets its listeners only once;
        // after release, calling this again builds a new player.
        if (mMediaPlayer == null) {
            Context context = getContext();
            ExoMediaPlayer exoMediaPlayer = new ExoMediaPlayer();
            PlayerEventListener playerEventListener = new PlayerEventListener(exoMediaPlayer);
            // Each listener is kept on the ExoMediaPlayer so release can remove exactly these
            // instances.
            exoMediaPlayer.playerEventListener = playerEventListener;
            NoOpVideoListener videoEventListener = new NoOpVideoListener();
            exoMediaPlayer.videoEventListener = videoEventListener;
            AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener(exoMediaPlayer);
            exoMediaPlayer.analyticsEventListener = analyticsEventListener;
            (exoMediaPlayer.player = new SimpleExoPlayer.Builder(context).build()).setPlayWhenReady(false);
            // Register the player event listener
            SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
            exoPlayer.addListener(playerEventListener);
            // Register the video listener
            exoPlayer.addListener(videoEventListener);
            // Register the analytics listener
            exoPlayer.addAnalyticsListener(analyticsEventListener);
            // setPlayer attaches the player to this view for rendering. mMediaPlayer is assigned
            // last, so the null checks elsewhere pass only once the wiring is complete.
            setPlayer(exoMediaPlayer.player);
            mMediaPlayer = exoMediaPlayer;
        }
    }

    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Playback state 3 is the ready state
            return exoMediaPlayer.player.getPlaybackState() == 3 && exoMediaPlayer.player.getPlayWhenReady();
        }
        return false;
    }

    public void pause() {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).player.setPlayWhenReady(false);
        }
    }

    public void prepare(String path) {
        if (mMediaPlayer == null) {
            // Fails fast so setDataSource is never reached without a player.
            throw new RuntimeException("Call initPlayer before");
        }
        ((ExoMediaPlayer) mMediaPlayer).setDataSource(path);
    }

    public void release() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
            if (exoPlayer != null) {
                // Unregister the listeners added in initPlayer
                PlayerEventListener playerEventListener = exoMediaPlayer.playerEventListener;
                exoPlayer.removeListener(playerEventListener);
                NoOpVideoListener videoEventListener = exoMediaPlayer.videoEventListener;
                exoPlayer.removeListener(videoEventListener);
                AnalyticsEventListener analyticsEventListener = exoMediaPlayer.analyticsEventListener;
                exoPlayer.removeAnalyticsListener(analyticsEventListener);
                SimpleExoPlayer seekingPlayer = exoMediaPlayer.player;
                seekingPlayer.seekTo(seekingPlayer.getCurrentWindowIndex(), -9223372036854775807L);
                // stop and clear the playlist, then release the player and the resources it holds
                exoPlayer.stop();
                exoPlayer.clearMediaItems();
                exoPlayer.release();
                // Clearing the field makes the inner check skip teardown if the same
                // ExoMediaPlayer is released again after setMediaPlayer.
                exoMediaPlayer.player = null;
            }
            ((ExoMediaPlayer) this.mMediaPlayer).looping = false;
            mMediaPlayer = null;
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Resumes only from the ready state and is ignored in any other state, unlike start,
            // which turns on play-when-ready unconditionally.
            if (exoMediaPlayer.player.getPlaybackState() == 3) {
                exoMediaPlayer.player.setPlayWhenReady(true);
            }
        }
    }

    public void setLooping(boolean looping) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).looping = looping;
        }
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        // Replaces the reference without releasing the old player or registering listeners on the
        // new one.
        this.mMediaPlayer = mediaPlayer;
    }

    public void setMute(boolean mute) {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            if (mute) {
                // Remember the volume so that unmuting restores it
                SimpleExoPlayer exoPlayer = exoMediaPlayer.player;
                // Example: a volume of 0.6 is saved and output drops to 0, then setMute(false)
                // writes 0.6 back.
                exoMediaPlayer.volume = exoPlayer.getVolume();
                exoPlayer.setVolume(0.0F);
            } else {
                exoMediaPlayer.player.setVolume(exoMediaPlayer.volume);
            }
        }
    }

    public void setOnCompletionListener(OnCompletionListener completionListener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).completionListener = completionListener;
        }
    }

    public void setOnErrorListener(OnErrorListener errorListener) {
        // The error listener is not kept
    }

    public void setOnPreparedListener(OnPreparedListener preparedListener) {
        if (mMediaPlayer != null) {
            ((ExoMediaPlayer) mMediaPlayer).preparedListener = preparedListener;
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            ExoMediaPlayer exoMediaPlayer = (ExoMediaPlayer) mMediaPlayer;
            // Stores the start time on the player object and logs the url held by ExoMediaPlayer
            // with the load event.
            exoMediaPlayer.prepareStartTime = System.currentTimeMillis();
            exoMediaPlayer.player.setPlayWhenReady(true);
            EventTracker.logOneParams("event_load_start", "url", exoMediaPlayer.url);
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            SimpleExoPlayer exoPlayer = ((ExoMediaPlayer) mMediaPlayer).player;
            if (exoPlayer != null) {
                // Stops without releasing, so the player and its listeners stay registered until
                // release.
                exoPlayer.stop();
            }
        }
    }
}
