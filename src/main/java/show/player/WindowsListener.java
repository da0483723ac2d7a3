package show.player;

/**
 * The window a show player plays in; WindowCallback carries the view and the window's index.
 */
public interface WindowsListener {
}
