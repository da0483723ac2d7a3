/*
 * Forwards a fixed boolean, the owner and the listener that ListenerSet passes to invoke to one of
 * four ResultDispatcher handlers, chosen by mode. All three values are fixed at construction.
 */
package app.callback;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanResultCallback implements ListenerSet.Event {
    public final boolean flag;
    public final ResultHost owner;
    public final int mode;

    public BooleanResultCallback(ResultHost owner, boolean flag, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (mode) {
            case 0:
                ResultDispatcher.onFlagEvent(owner, flag, (ResultPayload) obj);
                break;
            case 1:
                ResultDispatcher.onFlagUpdate(owner, flag, (ResultPayload) obj);
                break;
            case 2:
                ResultDispatcher.onFlagState(owner, flag, (ResultPayload) obj);
                break;
            // Modes 0 to 2 have their own handler; 3 and every value outside 0 to 2, such as -1 or
            // 9, reach onFlagToggle.
            default:
                ResultDispatcher.onFlagToggle(owner, flag, (ResultPayload) obj);
                break;
        }
    }
}
