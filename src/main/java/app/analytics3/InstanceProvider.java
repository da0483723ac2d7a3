/*
 * Lazily creates and caches one shared EventLogger through EventLogger's static accessors, using
 * double-checked locking on this provider.
 */
package app.analytics3;

import com.facebook.FacebookSdk;

public final class InstanceProvider {
    public final EventLogger getInstance() {
        EventLogger eventLogger = EventLogger.access$getInstance$cp();
        if (eventLogger == null) {
            synchronized (this) {
                // While no instance exists yet and the Facebook SDK is not initialized, this
                // returns null, so callers must handle null.
                if (!FacebookSdk.isInitialized()) {
                    return null;
                }
                // Re-read under the lock so two threads that both passed the first check create
                // only one logger.
                eventLogger = EventLogger.access$getInstance$cp();
                if (eventLogger == null) {
                    eventLogger = new EventLogger();
                    EventLogger.access$setInstance$cp(eventLogger);
                }
            }
        }
        return eventLogger;
    }
}
