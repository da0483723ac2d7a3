package app.callback;

/**
 * The result that a ResultCallback hands on to its host; the player's owner is one.
 */
public interface ResultPayload {
}
