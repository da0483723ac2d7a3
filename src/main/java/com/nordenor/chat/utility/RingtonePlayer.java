package com.nordenor.chat.utility;

import android.media.MediaPlayer;

/**
 * Plays the call ring. ChatHelper puts a prepared-async player in mediaPlayer with listener on it;
 * the listener starts playback once the player is prepared and drops a player that fails.
 */
public final class RingtonePlayer {
    private static final RingtonePlayer INSTANCE = new RingtonePlayer();

    public volatile MediaPlayer mediaPlayer;

    public final Listener listener = new Listener();

    private RingtonePlayer() {
    }

    public static RingtonePlayer getInstance() {
        return INSTANCE;
    }

    /** Stops and releases the current player, if any. */
    public synchronized void stop() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        player.release();
    }

    public final class Listener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

        @Override
        public void onPrepared(MediaPlayer mp) {
            // A player stopped while it was preparing is no longer the current one.
            if (mp == mediaPlayer) {
                mp.start();
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            if (mp == mediaPlayer) {
                stop();
            }
            return true;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
        }
    }
}
