/*
 * Callback that PlayerEventListener runs each time playback becomes ready.
 */
package player;

public interface OnPreparedListener {
    void onPrepared(MediaPlayer mediaPlayer);
}
