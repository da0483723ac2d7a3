package app.callflow;

/**
 * Single-method interface. Implementations report through isAvailable, and nothing else is
 * required of them.
 */
public interface Availability {
    boolean isAvailable();
}
