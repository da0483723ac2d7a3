package mathutil;

/**
 * Linear interpolation of animated values.
 */
public final class Interpolation {

    private Interpolation() {
    }

    /** The value at fraction of the way from start to end; the last argument is start again. */
    public static float interpolate(float end, float start, float fraction, float origin) {
        return origin + (end - start) * fraction;
    }
}
