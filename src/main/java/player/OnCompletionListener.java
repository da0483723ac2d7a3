/*
 * Callback that PlayerEventListener runs when playback reaches the ended state.
 */
package player;

public interface OnCompletionListener {
    void onCompletion(MediaPlayer mediaPlayer);
}
