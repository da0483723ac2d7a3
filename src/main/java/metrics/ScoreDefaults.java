/*
 * Declares only a shared static INSTANCE, with no methods or other state.
 */
package metrics;

public final class ScoreDefaults {

    public static final ScoreDefaults INSTANCE = new ScoreDefaults();
}
