/*
 * Immutable outcome of a voice recording: success flag, file path, duration in milliseconds and an
 * error code.
 */
package voice;

public final class VoiceRecordResult
{
    public static final int ERROR_CODE_NONE = 0;
    /**
     * Code -1 marks a recording rejected as too short; 0 means no error.
     */
    public static final int ERROR_CODE_SHORT_VOICE = -1;

    public final int errorCode;
    public final String filePath;
    public final long durationMs;
    public final boolean succeeded;

    public VoiceRecordResult(boolean success, String path, int errorCode, long durationMs)
    {
        this.durationMs = durationMs;
        this.filePath = path;
        this.errorCode = errorCode;
        this.succeeded = success;
    }
}
