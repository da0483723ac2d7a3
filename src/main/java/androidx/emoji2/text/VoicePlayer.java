package androidx.emoji2.text;

import android.media.MediaPlayer;
import android.support.v4.media.session.DispatchHolder;

import app.model.CardItemInfo;
import voice.PlaybackCompletionListener;
import voice.PlaybackErrorListener;

/**
 * The chat's voice message player: one message plays at a time, and the row that started it is
 * told through its callback when it starts and stops. duration is the playing file's length in ms,
 * mediaPlayer the MediaPlayer, playbackCallback the row's callback, playingItem the playing message.
 */
public final class VoicePlayer {
    public long duration;
    public Object mediaPlayer;
    public Object playbackCallback;
    public Object playingItem;

    /** True while a voice message plays. */
    public boolean isPlaying() {
        return mediaPlayer != null && ((MediaPlayer) mediaPlayer).isPlaying();
    }

    /**
     * Plays the message's file at path. Whatever played before stops first; tapping the message
     * that is playing only stops it.
     */
    public void play(CardItemInfo item, DispatchHolder callback, String path) {
        boolean again = item == playingItem && isPlaying();
        if (mediaPlayer != null) {
            endPlayback();
        }
        if (again) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(new PlaybackCompletionListener(this));
            player.setOnErrorListener(new PlaybackErrorListener(this));
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            callback.onPlaybackStopped();
            return;
        }
        mediaPlayer = player;
        playbackCallback = callback;
        playingItem = item;
        duration = player.getDuration();
        callback.onPlaybackStarted();
    }

    /** The message ended (or was stopped): its row is told, and the player is let go. */
    public void endPlayback() {
        DispatchHolder callback = (DispatchHolder) playbackCallback;
        if (callback != null) {
            callback.onPlaybackStopped();
        }
        release();
        duration = 0L;
    }

    /** Stops what plays, as endPlayback does; the name the recorder view uses. */
    public void stopPlay() {
        endPlayback();
    }

    /** Releases the player and forgets the row. */
    public void release() {
        MediaPlayer player = (MediaPlayer) mediaPlayer;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet or already stopped
            }
            player.release();
        }
        mediaPlayer = null;
        playbackCallback = null;
        playingItem = null;
    }
}
