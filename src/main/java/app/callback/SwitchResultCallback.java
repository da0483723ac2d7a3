/*
 * Carries only a ResultHost, so mode alone decides which of six ResultDispatcher host handlers
 * receives it along with the ResultPayload listener from ListenerSet.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SwitchResultCallback implements ListenerSet.Event {
    public final ResultHost owner;
    public final int mode;

    public SwitchResultCallback(ResultHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void invoke(Object obj) {
        // Modes 0 to 4 each have their own handler; 5 and any value outside 0 to 4 reach
        // onHostNotice.
        switch (mode) {
            case 0:
                ResultDispatcher.onHostEvent(owner, (ResultPayload) obj);
                break;
            case 1:
                ResultDispatcher.onHostUpdate(owner, (ResultPayload) obj);
                break;
            case 2:
                ResultDispatcher.onHostState(owner, (ResultPayload) obj);
                break;
            case 3:
                ResultDispatcher.onHostSignal(owner, (ResultPayload) obj);
                break;
            case 4:
                ResultDispatcher.onHostChange(owner, (ResultPayload) obj);
                break;
            default:
                ResultDispatcher.onHostNotice(owner, (ResultPayload) obj);
                break;
        }
    }
}
