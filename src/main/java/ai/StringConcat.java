package ai;

/**
 * String concatenations that several callers share.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by the number, e.g. concatInt(3, "status: ") gives "status: 3". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by text; a null text reads "null". */
    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
