/*
 * Returns RemoteConfigManager.createInstance(), with calls serialized on the LazyHolder class
 * lock.
 */
package app.config2;

public final class LazyHolder {
    public static synchronized RemoteConfigManager getInstance() {
        return RemoteConfigManager.createInstance();
    }
}
