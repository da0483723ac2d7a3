package androidx.localbroadcastmanager.content;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's Handler that carries a kind and the object it serves (TimeTicker uses kind 4 on the main looper for its
 * MSG_UPDATE ticks). No kind handles a message beyond consuming it: the ticker keeps no listeners to notify.
 */
public final class TickHandler extends Handler {
    public final int kind;
    public final Object target;

    public TickHandler(int kind, Looper looper, Object target) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }
}
