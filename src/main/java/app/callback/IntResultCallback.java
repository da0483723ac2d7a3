/*
 * Wraps one int so that ListenerSet can deliver it, along with the listener cast to ResultPayload,
 * to one of five ResultDispatcher value handlers.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IntResultCallback implements ListenerSet.Event {
    public final int value;
    public final ResultHost owner;
    public final int mode;

    public IntResultCallback(ResultHost owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Modes 0 to 3 map one to one onto the event, update, state and signal handlers; mode 4
        // and every other value, for example 12, reach onValueChange.
        switch (mode) {
            case 0:
                ResultDispatcher.onValueEvent(owner, value, (ResultPayload) obj);
                break;
            case 1:
                ResultDispatcher.onValueUpdate(owner, value, (ResultPayload) obj);
                break;
            case 2:
                ResultDispatcher.onValueState(owner, value, (ResultPayload) obj);
                break;
            case 3:
                ResultDispatcher.onValueSignal(owner, value, (ResultPayload) obj);
                break;
            default:
                ResultDispatcher.onValueChange(owner, value, (ResultPayload) obj);
                break;
        }
    }
}
