/*
 * Interface pairing a source string with a method that takes a config fetch callback.
 */
package app.callback2;

import app.config3.ConfigFetchCallback;

public interface SourceListener {
    void deliver(ConfigFetchCallback configFetchCallback);
    String source();
}
