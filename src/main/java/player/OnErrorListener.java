package player;

/**
 * Called with the player and a reason when playback fails.
 */
public interface OnErrorListener {
    void onError(MediaPlayer mediaPlayer, String error);
}
