package app.calling;

/**
 * Holds no state; its only member is the annotation carrier.
 */
public final class CallPresets {
    // Carries the annotations of the instance property
    public static void getInstance$annotations() {}
}
