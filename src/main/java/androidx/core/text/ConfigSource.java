package androidx.core.text;

import app.callback2.SourceListener;
import app.config3.ConfigFetchCallback;

/**
 * One server-config source in the fetch chain (default, S3, Firebase). Field next holds the next source, tried when
 * this one reports an error.
 */
public abstract class ConfigSource implements SourceListener {
    public Object next;

    /** Fetches the config and reports it, or the failure, to listener. */
    public abstract void fetch(ConfigFetchCallback listener);

    @Override
    public void deliver(ConfigFetchCallback listener) {
        fetch(listener);
    }
}
