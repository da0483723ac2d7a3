package app.config2;

public final class LazyHolder {
    /**
     * Synchronized on this holder, so concurrent callers read the delegate one at a time.
     */
    public final synchronized RemoteConfigManager getInstance() {
        return (RemoteConfigManager) RemoteConfigManager.instance$delegate.getValue();
    }
}
