package com.torletor.apprtc;

import android.util.Log;

/**
 * Debug checks of the call engine.
 */
public final class DebugUtils {
    private static final String TAG = "AppRTCUtils";

    private DebugUtils() {
    }

    /** Fails with an AssertionError when the condition is false. */
    public static void assertIsTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    /** The current thread's name and id, also logged. */
    public static String getThreadInfo() {
        Thread thread = Thread.currentThread();
        String info = "@[name=" + thread.getName() + ", id=" + thread.getId() + "]";
        Log.d(TAG, info);
        return info;
    }
}
