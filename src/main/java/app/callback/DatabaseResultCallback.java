/*
 * Binds a DataStore to a ResultHost. When ListenerSet invokes the callback with a listener, all
 * three go to one of four ResultDispatcher store handlers picked by mode.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

import db.DataStore;

public final class DatabaseResultCallback implements ListenerSet.Event {
    public final DataStore store;
    public final ResultHost owner;
    public final int mode;

    public DatabaseResultCallback(ResultHost owner, DataStore store, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.store = store;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onStoreEvent(owner, store, (ResultPayload) obj);
                break;
            case 1:
                ResultDispatcher.onStoreUpdate(owner, store, (ResultPayload) obj);
                break;
            case 2:
                ResultDispatcher.onStoreState(owner, store, (ResultPayload) obj);
                break;
            // Mode 3 and every value outside 0 to 2 fall through to onStoreSignal, so an
            // unexpected mode still dispatches instead of being ignored.
            default:
                ResultDispatcher.onStoreSignal(owner, store, (ResultPayload) obj);
                break;
        }
    }
}
