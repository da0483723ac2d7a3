/*
 * Four scope levels, each carrying an int code equal to its declaration position.
 */
package app.util;

public enum ScopeType {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);
    private final int code;

    ScopeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
