/*
 * Checked IllegalAccessException subtype that only passes its message to the superclass.
 */
package app.download.errors;

public final class PermissionDeniedException extends IllegalAccessException {

    public PermissionDeniedException(String message) {
        super(message);
    }
}
