package connection;

import timeout.WatchdogTimer;

public final class CancelHandler extends WatchdogTimer {

    public final ActiveCall call;

    /**
     * call must be non-null, or onTimeout throws NullPointerException.
     */
    public CancelHandler(ActiveCall call) {
        this.call = call;
    }

    // Cancels the call once the timer fires.
    @Override // timeout.WatchdogTimer
    public final void onTimeout() {
        this.call.cancel();
    }
}
