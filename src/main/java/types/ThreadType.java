package types;

/**
 * Thread type bits, stored in THREAD.TYPE; the private kinds are 1, 2, 8 and 16.
 */
public final class ThreadType {
    /** Private threads, group (1) or one-to-one. */
    public static final int Private = 1 | 2;
    public static final int Private1to1 = 2;
    public static final int PrivateSystem = 8;
    public static final int PrivatePaySystem = 16;

    private ThreadType() {
    }
}
