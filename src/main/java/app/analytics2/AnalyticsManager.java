/*
 * Supplies one process-wide AnalyticsManager, an AnalyticsTracker that is created lazily from the
 * application context MiApp.app.
 */
package app.analytics2;

import android.content.Context;

import app.analytics.AnalyticsTracker;

import com.nordenor.chat.MiApp;

import java.util.Map;

public final class AnalyticsManager extends AnalyticsTracker {
    private static volatile AnalyticsManager sInstance;

    public AnalyticsManager(Context context) {
        super(context);
    }

    public static AnalyticsManager getInstance() {
        // Uses double-checked locking. Because the field is volatile, other threads see a fully
        // built instance. The second null check inside the lock stops two racing callers from each
        // creating one.
        if (sInstance == null) {
            synchronized (AnalyticsManager.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsManager(MiApp.app);
                }
            }
        }
        return sInstance;
    }

    @Override
    public final void onEvent(String event, Map map) {
    }

    @Override
    public final void setUserId(String str) {
    }
}
