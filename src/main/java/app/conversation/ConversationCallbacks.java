package app.conversation;

import android.util.Log;

/**
 * Error ends of the conversation list's loads: a failed load or sync is logged, and the list keeps
 * what it shows.
 */
public final class ConversationCallbacks {
    private static final String TAG = "Conversations";

    private ConversationCallbacks() {
    }

    public static void onLoadError(Throwable throwable) {
        Log.w(TAG, "conversation load failed", throwable);
    }

    public static void onSyncError(Throwable throwable) {
        Log.w(TAG, "conversation sync failed", throwable);
    }
}
