package player;

/**
 * A player handed to the prepared, completion and error listeners (ExoMediaPlayer).
 */
public interface MediaPlayer {
}
