/*
 * Captures an Exception together with its ResultHost and replays them through ResultDispatcher
 * when ListenerSet invokes the callback with a listener. Mode decides whether the event, update,
 * state or signal handler receives them.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionResultCallback implements ListenerSet.Event {
    public final Exception error;
    public final ResultHost owner;
    public final int mode;

    public ExceptionResultCallback(ResultHost owner, Exception error, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onErrorEvent(owner, error, (ResultPayload) obj);
                break;
            case 1:
                ResultDispatcher.onErrorUpdate(owner, error, (ResultPayload) obj);
                break;
            case 2:
                ResultDispatcher.onErrorState(owner, error, (ResultPayload) obj);
                break;
            // Any mode other than 0, 1 or 2 selects onErrorSignal.
            default:
                ResultDispatcher.onErrorSignal(owner, error, (ResultPayload) obj);
                break;
        }
    }
}
