package logging;

import android.util.Log;

/**
 * A logger under a fixed tag, over android.util.Log.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    /**
     * Formats with String.format only when the tag logs at DEBUG.
     */
    public static void debug(String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
