/*
 * Stand-in for the ML Kit face detector (com.google.mlkit:face-detection is not served): a detection failure with
 * ML Kit's error code (3 invalid argument, 14 unavailable).
 */
package errors;

public final class VisionException extends Exception {
    public final int code;

    public VisionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
